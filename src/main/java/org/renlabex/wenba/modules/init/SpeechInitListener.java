/*
 * Reports the outcome of iFlytek speech recognizer initialisation for CircleFlowIndicatorActivity.
 * Every code is logged, and any code other than ErrorCode.SUCCESS is also shown to the user in a
 * toast.
 */
package org.renlabex.wenba.modules.init;

import android.util.Log;

import com.iflytek.cloud.ErrorCode;
import com.iflytek.cloud.InitListener;

final class SpeechInitListener implements InitListener {
	final CircleFlowIndicatorActivity activity;

	SpeechInitListener(CircleFlowIndicatorActivity activity) { this.activity = activity; }

	@Override
	public final void onInit(int code) {
		Log.d(CircleFlowIndicatorActivity.TAG, "SpeechRecognizer init() code = " + code);
		if (code != ErrorCode.SUCCESS) {
			activity.showToast("初始化失败，错误码：" + code);
		}
	}
}
