/*
 * Runs a four-second countdown in the activity's wait dialog before dictation starts. Each tick
 * writes the whole seconds left into dialogText. On finish it closes the dialog, keeps the current
 * input as prefixText, clears resultMap and applies setParam. It then starts recognition through
 * the SDK dialog or without UI, as the iat_show preference says.
 */
package org.renlabex.wenba.modules.recite.masterclassics.ui;

import android.os.CountDownTimer;

import com.iflytek.cloud.ErrorCode;

import org.renlabex.wenba.R;

final class IatCountDownTimer extends CountDownTimer {
    final MasterClassicsIatActivity activity;

    IatCountDownTimer(MasterClassicsIatActivity activity) {
        // 4000 ms in all with a 1000 ms interval; onTick divides by 1000, so 2500 ms left shows as
        // 2.
        super(4000, 1000);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        StringBuilder sb = new StringBuilder();
        sb.append(millisUntilFinished / 1000).append("");
        activity.dialogText.setText(sb.toString());
    }

    @Override
    public void onFinish() {
        activity.waitDialog.dismiss();
        activity.prefixText = activity.inputText.getText().toString();
        activity.resultMap.clear();
        activity.setParam();
        boolean isShowDialog = activity.preferences.getBoolean("iat_show", true);
        if (isShowDialog) {
            // Recognize through the SDK's built-in dialog
            activity.recognizerDialog
                    .setListener(activity.dialogListener);
            activity.recognizerDialog.show();
        } else {
            // Recognize without UI
            activity.resultCode = activity.recognizer.startListening(activity.recognizerListener);
            // On a start failure it returns before the begin toast, so that toast shows only after
            // listening started or the dialog was shown.
            if (activity.resultCode != ErrorCode.SUCCESS) {
                activity.showToast("听写失败,错误码：" + activity.resultCode);
                return;
            }
        }
        activity.showToast(activity.getString(R.string.text_begin));
    }
}
