package org.renlabex.wenba.modules.rbjj;

import android.util.Log;

import com.iflytek.cloud.InitListener;

/**
 * 听写初始化：失败时提示错误码
 */
final class IatInitListener implements InitListener {
	final IatActivity activity;

	IatInitListener(IatActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onInit(int code) {
		Log.d(IatActivity.TAG, "SpeechRecognizer init() code = " + code);
		if (code != 0) {
			activity.showToast("初始化失败，错误码：" + code);
		}
	}
}
