/*
 * Handles speech recognizer callbacks when listening is started directly, without the dialog. Each
 * result is logged and passed to RbjjIatActivity.showResult, while the start and end of speech,
 * each volume change and each error are reported as toasts.
 */
package org.renlabex.wenba.modules.recite2;

import android.os.Bundle;
import android.util.Log;

import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechError;

final class IatRecognizerListener implements RecognizerListener {
	final RbjjIatActivity activity;

	IatRecognizerListener(RbjjIatActivity activity2) {
		this.activity = activity2;
	}

	public final void onVolumeChanged(int volume, byte[] data) {
		// Called again and again while recording, so each volume update brings a new toast.
		this.activity.showToast("\u5f53\u524d\u6b63\u5728\u8bf4\u8bdd\uff0c\u97f3\u91cf\u5927\u5c0f\uff1a" + volume);
	}

	/**
	 * isLast is ignored, so every partial result reaches showResult.
	 */
	public final void onResult(RecognizerResult results, boolean isLast) {
		Log.d(RbjjIatActivity.pageName, results.getResultString());
		RbjjIatActivity.showResult(this.activity, results);
	}

	public final void onError(SpeechError error) {
		this.activity.showToast(error.getPlainDescription(true));
	}

	public final void onEndOfSpeech() {
		this.activity.showToast("\u7ed3\u675f\u8bf4\u8bdd");
	}

	public final void onBeginOfSpeech() {
		this.activity.showToast("\u5f00\u59cb\u8bf4\u8bdd");
	}

	/**
	 * Other SDK events are ignored.
	 */
	public final void onEvent(int eventType, int arg1, int arg2, Bundle obj) {
	}
}
