/*
 * Relays a RecognizerListener's callbacks to MasterClassicsIatActivity. The start and end of
 * speech and any error show toasts. Each result is logged raw under the activity's TAG and then
 * passed to printResult whatever isLast says. onEvent is left empty.
 */
package org.renlabex.wenba.modules.recite.masterclassics.ui;

import android.os.Bundle;
import android.util.Log;

import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechError;

final class IatRecognizerListener implements RecognizerListener {
    final MasterClassicsIatActivity activity;

    IatRecognizerListener(MasterClassicsIatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBeginOfSpeech() {
        activity.showToast("开始说话");
    }

    @Override
    public void onError(SpeechError error) {
        activity.showToast(error.getPlainDescription(true));
    }

    @Override
    public void onEndOfSpeech() {
        activity.showToast("结束说话");
    }

    @Override
    public void onResult(RecognizerResult results, boolean isLast) {
        Log.d(MasterClassicsIatActivity.TAG, results.getResultString());
        MasterClassicsIatActivity.printResult(activity, results);
    }

    @Override
    public void onVolumeChanged(int volume, byte[] data) {
        // Shows one toast per volume callback, with the level the SDK reports.
        activity.showToast("当前正在说话，音量大小：" + volume);
    }

    @Override
    public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {}
}
