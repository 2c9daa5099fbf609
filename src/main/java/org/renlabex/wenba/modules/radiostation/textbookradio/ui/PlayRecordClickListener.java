/*
 * Starts or resumes playback from the play button, using playIndex as the player state shared with
 * the pause and completion handlers.
 */
package org.renlabex.wenba.modules.radiostation.textbookradio.ui;

import android.view.View;

import org.renlabex.wenba.entitys.TextBookRadioDetail;

final class PlayRecordClickListener implements android.view.View.OnClickListener {

	private final TextBookRadioDetail detail;
	final TextBookRadioDetailActivity activity;

	PlayRecordClickListener(TextBookRadioDetailActivity textBookRadioDetailActivity,
			TextBookRadioDetail textbookradiodetail) {
		activity = textBookRadioDetailActivity;
		detail = textbookradiodetail;
	}

	public final void onClick(View view) {
		// State 2 (paused) resumes in place, and state 3 (finished) reloads the record URL from
		// the start; state 1 or any other value does nothing. Both active paths hide playButton,
		// show replayButton and set state 1.
		if (activity.playIndex == 2) {
			activity.player.play();
			activity.playButton.setVisibility(View.GONE);
			activity.replayButton.setVisibility(View.VISIBLE);
			activity.playIndex = 1;
		} else if (activity.playIndex == 3) {
			activity.player.playUrl(detail.getRecordUrl());
			activity.playButton.setVisibility(View.GONE);
			activity.replayButton.setVisibility(View.VISIBLE);
			activity.playIndex = 1;
		}
	}
}
