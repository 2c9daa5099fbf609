package org.renlabex.wenba.modules.rbjj;

import android.os.Bundle;

import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechError;

/**
 * 不显示听写对话框时的听写回调，结果交给 printResult
 */
final class IatRecognizerListener implements RecognizerListener {
	final IatActivity activity;

	IatRecognizerListener(IatActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onBeginOfSpeech() {
		activity.showToast("开始说话");
	}

	@Override
	public void onEndOfSpeech() {
		activity.showToast("结束说话");
	}

	@Override
	public void onError(SpeechError error) {
		activity.showToast(error.getPlainDescription(true));
	}

	@Override
	public void onResult(RecognizerResult results, boolean isLast) {
		IatActivity.printResult(activity, results);
	}

	@Override
	public void onVolumeChanged(int volume, byte[] data) {
	}

	@Override
	public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {
	}
}
