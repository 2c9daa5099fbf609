/*
 * Connects the volume bar to the system music stream and keeps its label in step with the bar.
 */
package org.renlabex.wenba.modules.recite.mustrecite.ui;

import android.media.AudioManager;
import android.widget.SeekBar;

final class MineReadVolumeSeekBarListener implements SeekBar.OnSeekBarChangeListener {
	private final MineReadActivity activity;

	MineReadVolumeSeekBarListener(MineReadActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress,
			boolean fromUser) {
		// Only user drags change the stream volume; programmatic setProgress calls, such as the
		// one from handler message 3, just refresh the label below.
		if (fromUser) {
			int seekValue = seekBar.getProgress();
			activity.mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, seekValue, 0);
		}
		activity.mVolumeText.setText("配乐音量：" + progress);
	}
}
