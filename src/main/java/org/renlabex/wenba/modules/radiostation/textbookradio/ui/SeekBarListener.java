package org.renlabex.wenba.modules.radiostation.textbookradio.ui;

import android.widget.SeekBar;

import org.renlabex.wenba.modules.recite.common.TimeFormatter;

final class SeekBarListener implements android.widget.SeekBar.OnSeekBarChangeListener {

	int seekPosition;
	final TextBookRadioDetailActivity activity;

	SeekBarListener(TextBookRadioDetailActivity textBookRadioDetailActivity) {
		activity = textBookRadioDetailActivity;
	}

	public final void onProgressChanged(SeekBar seekbar, int i, boolean flag) {
		if (activity.player != null && activity.player.player != null) {
			int j = activity.player.player.getDuration();
			// Maps progress to milliseconds, e.g. max 100, duration 200000, progress 25 gives
			// 50000.
			seekPosition = (i * j) / seekbar.getMax();
			// The label shows the player's current position, not the dragged target.
			activity.currentTimeText
					.setText(TimeFormatter.convertMilliSecondToMinute2(activity.player.position));
		}
	}

	public final void onStartTrackingTouch(SeekBar seekbar) {
	}

	public final void onStopTrackingTouch(SeekBar seekbar) {
		// The seek is applied only when the drag ends, using the last computed position.
		if (activity.player.player != null) {
			activity.player.player.seekTo(seekPosition);
		}
	}
}
