/*
 * Shows a four-second countdown in the loading dialog. When the countdown ends, it dismisses the
 * dialog, saves the current edit text, clears earlier results and configures the recognizer. It
 * then starts dictation, either through the recognizer dialog or by listening without one.
 */
package org.renlabex.wenba.modules.cogradient;

import android.os.CountDownTimer;

import com.iflytek.cloud.ErrorCode;

import org.renlabex.wenba.R;

final class IatCountDownTimer extends CountDownTimer
{
	final TextBookIatActivity activity;

	IatCountDownTimer(TextBookIatActivity activity)
	{
		super(4000L, 1000L);
		this.activity = activity;
	}

	@Override
	public final void onTick(long millisUntilFinished)
	{
		// Integer division drops the fraction, so 2,600 ms left shows as "2".
		activity.loadingText.setText("" + millisUntilFinished / 1000);
	}

	@Override
	public final void onFinish()
	{
		// 取消dialog显示
		activity.loadingDialog.dismiss();
		activity.baseText = activity.contentEdit.getText().toString();
		activity.resultMap.clear();
		activity.setParam();

		// 默认使用听写UI
		if (activity.prefs.getBoolean("iat_show", true))
		{
			// 显示听写对话框
			activity.recognizerDialog.setListener(activity.dialogListener);
			activity.recognizerDialog.show();
		} else
		{
			// 不显示听写对话框
			activity.errorCode = activity.recognizer.startListening(activity.recognizerListener);
			// On failure the method returns early, so the "begin" toast is not shown.
			if (activity.errorCode != ErrorCode.SUCCESS)
			{
				activity.showToast("听写失败,错误码：" + activity.errorCode);
				return;
			}
		}
		activity.showToast(activity.getString(R.string.text_begin));
	}
}
