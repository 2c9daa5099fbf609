/*
 * Logs the speech recognizer's initialization code and shows a toast with that code when it is
 * anything other than ErrorCode.SUCCESS.
 */
package org.renlabex.wenba.modules.cogradient;

import android.util.Log;

import com.iflytek.cloud.ErrorCode;
import com.iflytek.cloud.InitListener;

final class IatInitListener implements InitListener
{
	final TextBookIatActivity activity;

	IatInitListener(TextBookIatActivity activity){
		this.activity = activity;
	}
	@Override
	public final void onInit(int code)
	{
		Log.d(TextBookIatActivity.TAG, "SpeechRecognizer init() code = " + code);
		if (code != ErrorCode.SUCCESS)
		{
			activity.showToast("初始化失败，错误码：" + code);
		}
	}

}
