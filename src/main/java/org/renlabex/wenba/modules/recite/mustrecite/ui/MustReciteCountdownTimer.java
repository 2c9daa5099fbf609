/*
 * Runs a four-second countdown that writes the remaining whole seconds into the activity's loading
 * text once per second, then dismisses the loading dialog and starts dictation. On finish it saves
 * the current input as the prefix for new results, clears earlier result pieces and applies
 * recognizer settings. It then shows the recognizer dialog or listens directly, depending on the
 * iat_show preference.
 */
package org.renlabex.wenba.modules.recite.mustrecite.ui;

import android.os.CountDownTimer;

import com.iflytek.cloud.ErrorCode;

import org.renlabex.wenba.R;

final class MustReciteCountdownTimer extends CountDownTimer {
	final MustReciteIatActivity activity;

	MustReciteCountdownTimer(MustReciteIatActivity activity) {
		super(4000, 1000);
		this.activity = activity;
	}

	public final void onFinish() {
		activity.loadingDialog.dismiss();
		activity.textBeforeListen = activity.reciteInput.getText().toString();
		activity.resultMap.clear();
		activity.setParam();
		// 显示听写对话框
		if (activity.preferences.getBoolean("iat_show", true)) {
			activity.recognizerDialog
					.setListener(activity.dialogListener);
			activity.recognizerDialog.show();
		} else {
			// 不显示听写对话框
			activity.ret = activity.speechRecognizer
					.startListening(activity.recognizerListener);
			if (activity.ret != ErrorCode.SUCCESS) {
				activity.showToast("听写失败,错误码："
						+ activity.ret);
				return;
			}
		}
		activity.showToast(activity
				.getString(R.string.text_begin));
	}

	public final void onTick(long millisUntilFinished) {
		activity.loadingText.setText(String.valueOf(millisUntilFinished / 1000));
	}
}
