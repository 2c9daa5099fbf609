/*
 * Logs the speech recognizer's initialization code, and shows a toast with the code when it is not
 * ErrorCode.SUCCESS; the recognizer and its dialog share this listener.
 */
package org.renlabex.wenba.modules.interesting.breakthrough.ui;

import android.util.Log;

import com.iflytek.cloud.ErrorCode;
import com.iflytek.cloud.InitListener;

final class SpeechInitListener implements InitListener {
    final BreakthroughContentActivity activity;

    SpeechInitListener(BreakthroughContentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onInit(int code) {
        Log.d(BreakthroughContentActivity.TAG, "SpeechRecognizer init() code = " + code);
        if (code != ErrorCode.SUCCESS) {
            activity.showToast("初始化失败，错误码：" + code);
        }
    }
}
