package org.renlabex.wenba.modules.mine;

import android.os.Bundle;

import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SynthesizerListener;

/**
 * 合成回调：朗读结束或出错时复位喇叭图标
 */
final class MineReciteDetailSynthesizerListener implements SynthesizerListener {
	final MineReciteDetailActivity activity;

	MineReciteDetailSynthesizerListener(MineReciteDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onBufferProgress(int progress, int beginPos, int endPos, String info) {
	}

	@Override
	public void onCompleted(SpeechError error) {
		activity.ttsFlag = "0";
		activity.resetImageView();
		if (error == null) {
			activity.handler.sendMessage(activity.handler.obtainMessage(0, "播放完成"));
		} else {
			activity.handler.sendMessage(activity.handler.obtainMessage(0, error.getPlainDescription(true)));
		}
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
