/*
 * Logs the recognizer init code and shows a toast with that code whenever it differs from
 * ErrorCode.SUCCESS. Both the recognizer and its dialog use it.
 */
package org.renlabex.wenba.modules.recite.textbook.ui;

import android.util.Log;

import com.iflytek.cloud.ErrorCode;
import com.iflytek.cloud.InitListener;

final class TextBookInitListener implements InitListener {
	final TextBookIatActivity activity;

	TextBookInitListener(TextBookIatActivity activity) {
		this.activity = activity;
	}

	public final void onInit(int code) {
		Log.d(TextBookIatActivity.TAG, "SpeechRecognizer init() code = " + code);
		if (code != ErrorCode.SUCCESS) {
			activity.showToast("初始化失败，错误码：" + code);
		}
	}
}
