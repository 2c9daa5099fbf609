/*
 * Receives speech-recognition dialog callbacks for TextBookIatActivity. Each result chunk is
 * handed to printResult, and a recognition error is shown to the user as a toast.
 */
package org.renlabex.wenba.modules.cogradient;

import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.ui.RecognizerDialogListener;

final class IatDialogListener implements RecognizerDialogListener {
    final TextBookIatActivity activity;

    IatDialogListener(TextBookIatActivity activity) {
        this.activity = activity;
    }

    /**
     * 处理语音识别结果
     */
    @Override
    public final void onResult(final RecognizerResult results,
                               final boolean islast) {
        // islast is not checked, so every chunk reaches printResult, whether partial or final.
        TextBookIatActivity.printResult(activity, results);
    }

    /**
     * 识别回调错误。
     */
    @Override
    public final void onError(SpeechError error) {
        activity.showToast(error.getPlainDescription(true));
    }
}
