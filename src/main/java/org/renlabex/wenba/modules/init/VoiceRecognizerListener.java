/*
 * Recognizer callbacks for CircleFlowIndicatorActivity when no dialog is used. The start and end
 * of speech, each volume change and errors show toasts, events are ignored, and every result is
 * logged under the activity's TAG and then passed to printResult.
 */
package org.renlabex.wenba.modules.init;

import android.os.Bundle;
import android.util.Log;

import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechError;

final class VoiceRecognizerListener implements RecognizerListener {

	final CircleFlowIndicatorActivity activity;

	VoiceRecognizerListener(final CircleFlowIndicatorActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onBeginOfSpeech() {
		activity.showToast("开始说话");
	}

	@Override
	public final void onEvent(int eventType, int arg1, int arg2, Bundle obj) {
	}

	@Override
	public final void onEndOfSpeech() {
		activity.showToast("结束说话");
	}

	@Override
	public final void onError(SpeechError error) {
		activity.showToast(error.getPlainDescription(true));
	}

	@Override
	public final void onResult(RecognizerResult results, boolean isLast) {
		Log.d(CircleFlowIndicatorActivity.TAG, results.getResultString());
		// isLast isn't checked, so partial and final results both reach printResult.
		activity.printResult(results);
	}

	@Override
	public final void onVolumeChanged(int volume, byte[] data) {
		// Called on every volume update, so a toast is requested for each change while the user
		// speaks.
		activity.showToast("当前正在说话，音量大小：" + volume);
	}

}
