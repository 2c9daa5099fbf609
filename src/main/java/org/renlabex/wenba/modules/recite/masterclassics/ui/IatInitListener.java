/*
 * Reports the speech recognizer's set-up result: the code is always logged under the activity's
 * TAG, and any code other than ErrorCode.SUCCESS is also shown to the user as a toast with the
 * code.
 */
package org.renlabex.wenba.modules.recite.masterclassics.ui;

import android.util.Log;

import com.iflytek.cloud.ErrorCode;
import com.iflytek.cloud.InitListener;

final class IatInitListener implements InitListener {
    final MasterClassicsIatActivity activity;

    IatInitListener(MasterClassicsIatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInit(int code) {
        Log.d(MasterClassicsIatActivity.TAG, "SpeechRecognizer init() code = " + code);
        if (code != ErrorCode.SUCCESS) {
            activity.showToast("初始化失败，错误码：" + code);
        }
    }
}
