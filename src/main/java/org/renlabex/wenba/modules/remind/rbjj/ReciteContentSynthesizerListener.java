package org.renlabex.wenba.modules.remind.rbjj;

import android.os.Bundle;

import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SynthesizerListener;

/**
 * 朗读结束或出错时复位动画，出错时提示
 */
final class ReciteContentSynthesizerListener implements SynthesizerListener {
	final RemindRbjjReciteContentActivity activity;

	ReciteContentSynthesizerListener(RemindRbjjReciteContentActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCompleted(SpeechError error) {
		activity.resetImageView();
		if (error != null) {
			activity.handler.sendMessage(activity.handler.obtainMessage(0, error.getPlainDescription(true)));
		}
	}

	@Override
	public void onBufferProgress(int progress, int beginPos, int endPos, String info) {
	}

	@Override
	public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {
	}

	@Override
	public void onSpeakBegin() {
	}

	@Override
	public void onSpeakPaused() {
	}

	@Override
	public void onSpeakProgress(int progress, int beginPos, int endPos) {
	}

	@Override
	public void onSpeakResumed() {
	}
}
