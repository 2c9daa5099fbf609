/*
 * Reports the speech recognizer's initialisation code, logging it always and showing a toast on
 * failure.
 */
package org.renlabex.wenba.modules.accumulation;

import android.util.Log;

import com.iflytek.cloud.InitListener;

final class MemoryCardIatInitListener implements InitListener {
    final MemoryCardIatActivity activity;

    MemoryCardIatInitListener(MemoryCardIatActivity activity) {
        super();
        this.activity = activity;
    }

    public final void onInit(int code) {
        Log.d(MemoryCardIatActivity.TAG, "SpeechRecognizer init() code = " + code);
        // Zero means success; any other code is shown to the user with its value.
        if(code != 0) {
            this.activity.showToast("初始化失败，错误码：" + code);
        }
    }
}
