package org.renlabex.wenba.modules.remind.rbjj;

import android.view.View;
import android.view.View.OnClickListener;

import org.renlabex.wenba.modules.base.recorder.VoiceRecorder;

/**
 * 重放：正在播放时停止，否则从头播放本条录音
 */
final class ReciteContentReplayClickListener implements OnClickListener {
	final RemindRbjjReciteContentActivity activity;
	private final VoiceRecorder recorder;

	ReciteContentReplayClickListener(RemindRbjjReciteContentActivity activity, VoiceRecorder recorder) {
		this.activity = activity;
		this.recorder = recorder;
	}

	@Override
	public void onClick(View v) {
		if (recorder.mediaPlayer != null && recorder.mediaPlayer.isPlaying()) {
			recorder.mediaPlayer.stop();
			recorder.mediaPlayer.release();
			recorder.mediaPlayer = null;
		} else {
			recorder.startPlayback(activity.recordFile);
		}
	}
}
