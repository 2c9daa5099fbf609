/*
 * Holds one int id, isoparser, under upper half 0x7f05.
 */
package org.renlabex.wenba;

public final class R$raw {
    public static final int isoparser = 0x7f050000;
}
