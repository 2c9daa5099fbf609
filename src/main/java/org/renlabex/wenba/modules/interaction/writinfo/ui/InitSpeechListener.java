/*
 * Init callback shared by the activity's SpeechRecognizer and RecognizerDialog. It logs each init
 * code and shows the code in a toast when it is anything other than ErrorCode.SUCCESS.
 */
package org.renlabex.wenba.modules.interaction.writinfo.ui;

import android.util.Log;

import com.iflytek.cloud.ErrorCode;
import com.iflytek.cloud.InitListener;

final class InitSpeechListener implements InitListener {
	final WritInfoDetailActivity activity;

	InitSpeechListener(WritInfoDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onInit(int code) {
		Log.d(WritInfoDetailActivity.logTag, "SpeechRecognizer init() code = " + code);
		if (code != ErrorCode.SUCCESS) {
			activity.showToast("初始化失败，错误码：" + code);
		}
	}
}
