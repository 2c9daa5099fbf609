package org.renlabex.wenba.modules.recite2;

import android.view.View;

import org.renlabex.wenba.modules.base.recorder.AudioRecorder;

/**
 * 播放按钮：正在播放时停止，否则从头播放本条录音
 */
final class PlaybackClickListener implements View.OnClickListener {
	final RbjjReciteContentActivity activity;
	private final AudioRecorder recorder;

	PlaybackClickListener(RbjjReciteContentActivity activity, AudioRecorder recorder) {
		this.activity = activity;
		this.recorder = recorder;
	}

	public final void onClick(View v) {
		if (recorder.player != null && recorder.player.isPlaying()) {
			recorder.player.stop();
			recorder.player.release();
			recorder.player = null;
		} else {
			recorder.startPlayback(activity.recordFile);
		}
	}
}
