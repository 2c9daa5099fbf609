/*
 * Declares Android integer resource IDs, which are resolved with Resources.getInteger before use.
 */
package org.renlabex.wenba;

public final class R$integer {
	    public static final int activity_anim_duration=0x7f0a0000;
	    public static final int activity_anim_duration_dialog=0x7f0a0001;
	    public static final int home_fade_duration=0x7f0a0002;
	}
