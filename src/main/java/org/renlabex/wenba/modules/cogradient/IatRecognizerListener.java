/*
 * Receives dictation callbacks from the iFlytek recognizer. It reports the start and end of
 * speech, errors and each volume change as toasts, and passes every result to
 * TextBookIatActivity.printResult.
 */
package org.renlabex.wenba.modules.cogradient;

import android.os.Bundle;
import android.util.Log;

import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechError;

final class IatRecognizerListener implements RecognizerListener
{
	final TextBookIatActivity activity;

	IatRecognizerListener(TextBookIatActivity activity){
		this.activity = activity;
	}
	@Override
	public final void onBeginOfSpeech()
	{
		// 录音已准备好，可以开始语音输入
		activity.showToast("开始说话");
	}

	@Override
	public final void onError(SpeechError error)
	{
		activity.showToast(error.getPlainDescription(true));
	}

	@Override
	public final void onEndOfSpeech()
	{
		// 语音输入结束
		activity.showToast("结束说话");
	}

	@Override
	public final void onEvent(int eventType, int arg1, int arg2, Bundle obj)
	{
	}

	@Override
	public final void onResult(RecognizerResult results, boolean isLast)
	{
		Log.d(TextBookIatActivity.TAG, results.getResultString());
		// isLast is not checked, so partial and final results both go through printResult.
		TextBookIatActivity.printResult(activity, results);
	}

	@Override
	public final void onVolumeChanged(int volume, byte[] data)
	{
		// Runs on every volume update, so a toast is requested again and again while the user
		// speaks.
		activity.showToast("当前正在说话，音量大小：" + volume);
	}
}
