/*
 * Keeps the seek bar, the time labels and the play buttons in step with the player's completion
 * and prepared callbacks.
 */
package org.renlabex.wenba.modules.radiostation.textbookradio.ui;

import android.view.View;
import android.widget.SeekBar;

import org.renlabex.wenba.modules.recite.utils.ReciteStateListener;

final class PlaybackStateListener implements ReciteStateListener {
	final TextBookRadioDetailActivity activity;
	private final SeekBar seekBar;

	PlaybackStateListener(TextBookRadioDetailActivity textBookRadioDetailActivity,
			SeekBar seekbar) {
		activity = textBookRadioDetailActivity;
		seekBar = seekbar;
	}

	/**
	 * Completion sets playIndex to 3, so the next play click restarts from the record URL; it also
	 * disables the seek bar and resets it to zero.
	 */
	public final void onCompletion() {
		activity.playIndex = 3;
		seekBar.setEnabled(false);
		seekBar.setProgress(0);
		activity.currentTimeText.setText("00:00");
		activity.playButton.setVisibility(View.VISIBLE);
		activity.replayButton.setVisibility(View.GONE);
	}

	/**
	 * The duration is read only once the player is prepared. The buffering dialog is closed here
	 * unless a key cancel has already cleared it.
	 */
	public final void onPrepared() {
		seekBar.setEnabled(true);
		int i = activity.player.player.getDuration();
		activity.totalTimeText.setText(TextBookRadioDetailActivity.formatTime(i));
		if (activity.loadingDialog != null) {
			activity.loadingDialog.dismiss();
			activity.loadingDialog = null;
		}
	}
}
