/*
 * Logs the speech recognizer's init code under the activity's tag, and shows a toast with that
 * code whenever it differs from ErrorCode.SUCCESS.
 */
package org.renlabex.wenba.modules.recite.mustrecite.ui;

import android.util.Log;

import com.iflytek.cloud.ErrorCode;
import com.iflytek.cloud.InitListener;

final class IatInitListener implements InitListener {
	
	final MustReciteIatActivity activity;
	
	IatInitListener(MustReciteIatActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onInit(int code) {
		Log.d(MustReciteIatActivity.tag, "SpeechRecognizer init() code = " + code);
		if (code != ErrorCode.SUCCESS) {
			activity.showToast("初始化失败，错误码：" + code);
		}
	}
}
