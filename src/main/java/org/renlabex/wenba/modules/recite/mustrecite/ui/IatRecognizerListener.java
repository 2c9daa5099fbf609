/*
 * Listens to one speech recognizer session: the start and end of speech, errors and each volume
 * change are shown as toasts, while every result is logged as its raw string and passed to the
 * activity's printResult.
 */
package org.renlabex.wenba.modules.recite.mustrecite.ui;

import android.os.Bundle;
import android.util.Log;

import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechError;

final class IatRecognizerListener implements RecognizerListener {
	
	final MustReciteIatActivity activity;
	
	IatRecognizerListener(MustReciteIatActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onBeginOfSpeech() {
		activity.showToast("开始说话");
	}

	@Override
	public void onError(SpeechError error) {
		activity.showToast(error.getPlainDescription(true));
	}

	@Override
	public void onEndOfSpeech() {
		activity.showToast("结束说话");
	}

	@Override
	public void onResult(RecognizerResult results, boolean isLast) {
		Log.d(MustReciteIatActivity.tag, results.getResultString());
		MustReciteIatActivity.printResult(activity, results);
	}

	@Override
	public void onVolumeChanged(int volume, byte[] data) {
		// This runs on every volume change, so toasts repeat while the user is speaking.
		activity.showToast("当前正在说话，音量大小：" + volume);
	}

	/**
	 * Recognizer events are ignored.
	 */
	@Override
	public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {

	}
}
