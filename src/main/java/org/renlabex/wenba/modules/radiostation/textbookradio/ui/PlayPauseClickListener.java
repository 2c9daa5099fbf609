/*
 * Pauses playback only when playIndex is 1, the playing state. It then shows playButton, hides
 * replayButton and sets playIndex to 2 so PlayRecordClickListener can resume; any other state
 * ignores the click.
 */
package org.renlabex.wenba.modules.radiostation.textbookradio.ui;

import android.view.View;

final class PlayPauseClickListener implements android.view.View.OnClickListener {

	final TextBookRadioDetailActivity activity;

	PlayPauseClickListener(TextBookRadioDetailActivity textBookRadioDetailActivity) {
		activity = textBookRadioDetailActivity;
	}

	public final void onClick(View view) {
		if (activity.playIndex == 1) {
			activity.player.pause();
			activity.playButton.setVisibility(View.VISIBLE);
			activity.replayButton.setVisibility(View.GONE);
			activity.playIndex = 2;
		}
	}
}
