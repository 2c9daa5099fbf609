/*
 * Holds one process-wide pair of static cursor coordinates; set() writes both and clear() zeroes
 * them.
 */
package org.renlabex.wenba.modules.base.position;

public final class Position {

    public static int cursorX = 0;
    public static int cursorY = 0;

    public static void clear() {
        cursorX = cursorY = 0;
    }

    public static void set(int x, int y) {
        cursorX = x;
        cursorY = y;
    }
}
