/*
 * Keeps the playback controls in step with the player: on completion it resets the play state,
 * seek bar, time label and play icon, and on prepare it re-enables seeking.
 */
package org.renlabex.wenba.modules.recite.mustrecite.ui;

import org.renlabex.wenba.R;
import org.renlabex.wenba.modules.recite.utils.ReciteStateListener;

final class MineReadPlayerStateListener implements ReciteStateListener {
	private final MineReadActivity activity;

	MineReadPlayerStateListener(MineReadActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCompletion() {
		MineReadActivity.setStateReadyToPlay(activity);
		// The bar stays disabled from completion until the next onPrepared, so the user cannot
		// drag it against a finished recording.
		activity.playRecordSeekBar.setEnabled(false);
		activity.playRecordSeekBar.setProgress(0);
		activity.playerCurrentTimesText.setText("00:00");
		activity.playRecordText.setBackgroundResource(R.drawable.mineread_play_status);
	}

	@Override
	public void onPrepared() {
		activity.playRecordSeekBar.setEnabled(true);
	}
}
