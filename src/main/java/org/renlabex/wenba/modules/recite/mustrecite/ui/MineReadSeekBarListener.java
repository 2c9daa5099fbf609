/*
 * Lets the user scrub the recording being played: each progress change computes a target time in
 * milliseconds and refreshes the time label, and the actual seek happens only when the drag ends.
 */
package org.renlabex.wenba.modules.recite.mustrecite.ui;

import android.widget.SeekBar;

import org.renlabex.wenba.modules.recite.utils.TimeFormatter;

final class MineReadSeekBarListener implements SeekBar.OnSeekBarChangeListener {
	private final MineReadActivity activity;
	/**
	 * Last computed target, carried from onProgressChanged to onStopTrackingTouch.
	 */
	int seekPosition;

	MineReadSeekBarListener(MineReadActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
		if (activity.audioPlayer.player != null) {
			activity.audioPlayer.player.seekTo(seekPosition);
		}
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress,
			boolean fromUser) {
		// Example: progress 50 on a bar whose max is 100, with a 120000 ms recording, gives
		// seekPosition 60000. The label shows the player's position field, not this target.
		if (activity.audioPlayer != null && activity.audioPlayer.player != null) {
			// 计算播放点
			seekPosition = (progress * activity.audioPlayer.player.getDuration()) / seekBar.getMax();
			// 更新当前时间
			activity.playerCurrentTimesText.setText(
					TimeFormatter.convertMilliSecondToMinute2(activity.audioPlayer.position));
		}
	}
}
