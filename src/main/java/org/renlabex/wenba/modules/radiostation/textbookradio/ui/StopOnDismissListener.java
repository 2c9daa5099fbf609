/*
 * Stops playback when the player dialog is dismissed, but only while the underlying player is
 * playing, so a paused or finished track is left alone.
 */
package org.renlabex.wenba.modules.radiostation.textbookradio.ui;

import android.content.DialogInterface;

final class StopOnDismissListener implements android.content.DialogInterface.OnDismissListener {

	final TextBookRadioDetailActivity activity;

	StopOnDismissListener(TextBookRadioDetailActivity textBookRadioDetailActivity) {
		activity = textBookRadioDetailActivity;
	}

	public final void onDismiss(DialogInterface dialoginterface) {
		if (activity.player.player != null
				&& activity.player.player.isPlaying()) {
			activity.player.stop();
		}
	}
}
