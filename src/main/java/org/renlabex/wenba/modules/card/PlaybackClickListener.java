package org.renlabex.wenba.modules.card;

import android.graphics.drawable.AnimationDrawable;
import android.view.View;

import org.renlabex.wenba.modules.base.recorder.VoiceRecorder;

/**
 * 播放刚录好的声音，并播放喇叭动画
 */
final class PlaybackClickListener implements View.OnClickListener {
	final CreateMemoryCardActivity activity;
	private final VoiceRecorder recorder;

	PlaybackClickListener(CreateMemoryCardActivity activity, VoiceRecorder recorder) {
		this.activity = activity;
		this.recorder = recorder;
	}

	@Override
	public void onClick(View v) {
		activity.resetRecordAnimation();
		((AnimationDrawable) activity.animationView.getBackground()).start();
		recorder.startPlayback(activity.recordFile);
	}
}
