package org.renlabex.wenba.modules.recite.mustrecite.ui;

import org.renlabex.wenba.R;
import org.renlabex.wenba.modules.recite.common.ReciteStateListener;

final class MineReadPlayerStateListener implements ReciteStateListener {
	private final MineReadActivity activity;

	MineReadPlayerStateListener(MineReadActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCompletion() {
		activity.handlePlayCompletion();
		activity.playSeekBar.setEnabled(false);
		activity.playSeekBar.setProgress(0);
		activity.progressText.setText("00:00");
		activity.statusText.setBackgroundResource(R.drawable.mineread_play_status);
	}

	@Override
	public void onPrepared() {
		// Seeking is enabled once the player is prepared.
		activity.playSeekBar.setEnabled(true);
	}
}
