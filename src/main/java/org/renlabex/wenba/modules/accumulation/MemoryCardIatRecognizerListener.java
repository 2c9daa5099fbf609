/*
 * Recognizer callbacks for the recitation screen: speech start, end, errors and volume become
 * toasts, and results go to printResult.
 */
package org.renlabex.wenba.modules.accumulation;

import android.os.Bundle;
import android.util.Log;

import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechError;

final class MemoryCardIatRecognizerListener implements RecognizerListener {
    final MemoryCardIatActivity activity;

    MemoryCardIatRecognizerListener(MemoryCardIatActivity activity) {
        super();
        this.activity = activity;
    }

    public final void onBeginOfSpeech() {
        this.activity.showToast("开始说话");
    }

    public final void onEndOfSpeech() {
        this.activity.showToast("结束说话");
    }

    public final void onError(SpeechError error) {
        this.activity.showToast(error.getPlainDescription(true));
    }

    /**
     * Events are ignored.
     */
    public final void onEvent(int eventType, int arg1, int arg2, Bundle bundle) {
    }

    /**
     * isLast is ignored, so partial results go to printResult as well as the final one.
     */
    public final void onResult(RecognizerResult result, boolean isLast) {
        // The raw result string is logged before it is processed.
        Log.d(MemoryCardIatActivity.TAG, result.getResultString());
        this.activity.printResult(result);
    }

    public final void onVolumeChanged(int volume, byte[] data) {
        // Toasts on every volume update, so a toast shows for each level change while the user
        // speaks.
        this.activity.showToast("当前正在说话，音量大小：" + volume);
    }
}
