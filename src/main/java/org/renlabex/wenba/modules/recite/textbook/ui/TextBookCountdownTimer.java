/*
 * Counts down four seconds in one-second ticks before dictation on TextBookIatActivity starts.
 */
package org.renlabex.wenba.modules.recite.textbook.ui;

import android.os.CountDownTimer;

import com.iflytek.cloud.ErrorCode;

import org.renlabex.wenba.R;

final class TextBookCountdownTimer extends CountDownTimer {
	final TextBookIatActivity activity;

	TextBookCountdownTimer(TextBookIatActivity activity) {
		super(4000, 1000);
		this.activity = activity;
	}

	public final void onFinish() {
		activity.loadingDialog.dismiss();
		// The current text is kept so that recognized speech is appended to it rather than
		// replacing it.
		activity.inputText = activity.inputEdit.getText().toString();
		activity.resultMap.clear();
		// 设置参数
		activity.setParam();
		// 显示听写对话框
		if (activity.prefs.getBoolean("iat_show", true)) {
			activity.recognizerDialog.setListener(activity.dialogListener);
			activity.recognizerDialog.show();
		} else {
			// 不显示听写对话框
			activity.errorCode = activity.recognizer.startListening(activity.recognizerListener);
			if (activity.errorCode != ErrorCode.SUCCESS) {
				activity.showToast("听写失败,错误码：" + activity.errorCode);
				return;
			}
		}
		activity.showToast(activity
				.getString(R.string.text_begin));
	}

	public final void onTick(long millisUntilFinished) {
		// Integer division drops the fraction, so 2950 ms left shows as 2.
		activity.countdownView.setText(String.valueOf(millisUntilFinished / 1000));
	}
}
