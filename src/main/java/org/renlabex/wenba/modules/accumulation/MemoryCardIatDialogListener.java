/*
 * Recognizer dialog callbacks that show errors as toasts and pass each result to the activity.
 */
package org.renlabex.wenba.modules.accumulation;

import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.ui.RecognizerDialogListener;

final class MemoryCardIatDialogListener implements RecognizerDialogListener {
    final MemoryCardIatActivity activity;

    MemoryCardIatDialogListener(MemoryCardIatActivity activity) {
        super();
        this.activity = activity;
    }

    public final void onError(SpeechError error) {
        // The error's plain description is shown as a toast.
        this.activity.showToast(error.getPlainDescription(true));
    }

    public final void onResult(RecognizerResult result, boolean isLast) {
        // isLast is not checked, so printResult receives partial results as well as the final one.
        this.activity.printResult(result);
    }
}
