/*
 * Reports the speech engine's startup result. The code is logged, and a toast is shown for any
 * code other than success.
 */
package org.renlabex.wenba.modules.interesting.pk.ui;

import android.util.Log;

import com.iflytek.cloud.ErrorCode;
import com.iflytek.cloud.InitListener;

final class SpeechInitListener implements InitListener {
	final PkRandomContentActivity activity;

	SpeechInitListener(PkRandomContentActivity activity) {
		this.activity = activity;
	}

	public final void onInit(int code) {
		Log.d(PkRandomContentActivity.TAG, "SpeechRecognizer init() code = " + code);
		if (code != ErrorCode.SUCCESS) {
			activity.showToast("初始化失败，错误码：" + code);
		}
	}
}
