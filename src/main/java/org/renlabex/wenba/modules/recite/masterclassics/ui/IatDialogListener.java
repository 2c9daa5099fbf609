/*
 * Receives results from the SDK's built-in recognizer dialog. Each result, partial or final
 * whatever isLast says, goes to the activity's static printResult, and errors are shown as a toast
 * with the SDK's plain description.
 */
package org.renlabex.wenba.modules.recite.masterclassics.ui;

import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.ui.RecognizerDialogListener;

final class IatDialogListener implements RecognizerDialogListener {
    final MasterClassicsIatActivity activity;

    IatDialogListener(MasterClassicsIatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(RecognizerResult results, boolean isLast) {
        MasterClassicsIatActivity.printResult(activity, results);
    }

    @Override
    public void onError(SpeechError error) {
        activity.showToast(error.getPlainDescription(true));
    }
}
