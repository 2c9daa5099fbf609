package org.renlabex.wenba.modules.recite2;

import android.os.Bundle;

import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SynthesizerListener;

/**
 * 朗读回调：结束或出错时停止动画，出错时提示错误信息
 */
final class TtsSynthesizerListener implements SynthesizerListener {
	final RbjjReciteContentActivity activity;

	TtsSynthesizerListener(RbjjReciteContentActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onCompleted(SpeechError error) {
		activity.resetImageView();
		if (error != null) {
			activity.handler.sendMessage(activity.handler.obtainMessage(0, error.getPlainDescription(true)));
		}
	}

	@Override
	public final void onBufferProgress(int progress, int beginPos, int endPos, String info) {
	}

	@Override
	public final void onEvent(int eventType, int arg1, int arg2, Bundle obj) {
	}

	@Override
	public final void onSpeakBegin() {
	}

	@Override
	public final void onSpeakPaused() {
	}

	@Override
	public final void onSpeakProgress(int progress, int beginPos, int endPos) {
	}

	@Override
	public final void onSpeakResumed() {
	}
}
