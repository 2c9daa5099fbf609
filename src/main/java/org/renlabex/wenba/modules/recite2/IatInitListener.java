/*
 * Logs the speech recognizer's init code under the activity's page name, and treats any nonzero
 * code as a failure by showing it in a toast.
 */
package org.renlabex.wenba.modules.recite2;

import android.util.Log;

import com.iflytek.cloud.InitListener;

final class IatInitListener implements InitListener {
	final RbjjIatActivity activity;

	IatInitListener(RbjjIatActivity activity2) {
		this.activity = activity2;
	}

	public final void onInit(int code) {
		Log.d(RbjjIatActivity.pageName, "SpeechRecognizer init() code = " + code);
		if (code != 0) {
			this.activity.showToast("\u521d\u59cb\u5316\u5931\u8d25\uff0c\u9519\u8bef\u7801\uff1a" + code);
		}
	}
}
