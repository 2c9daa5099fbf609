/*
 * Holds two process-wide static values that any class may read or overwrite.
 */
package org.renlabex.wenba.state;

public final class AppState {

	public static String lastUrl = "";

    public static boolean enabled = false;

}
