package org.renlabex.wenba.modules.interesting.breakthrough.ui;

import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.ui.RecognizerDialogListener;

/**
 * 讯飞语音识别听写界面返回结果回调监听器
 */
final class SpeechDialogListener implements RecognizerDialogListener {
	/**
	 * 页面活动对象
	 */
	final BreakthroughContentActivity activity;
	
	/**
	 * 构造讯飞语音识别听写界面返回结果回调监听器
	 * 
	 * @param activity 页面活动对象
	 */
	SpeechDialogListener(BreakthroughContentActivity activity) {
		this.activity = activity;
	}
	
	/**
	 * Shows the SDK's plain error text as a toast; the dialog result is not touched here.
	 */
	@Override
	public final void onError(SpeechError error) {
		activity.showToast(error.getPlainDescription(true));
	}
	
	/**
	 * Every result is forwarded, partial or final, because isLast is not checked. Assembling the
	 * chunks is left to SpeechRecognizerListener, as for dictation without the dialog.
	 */
	@Override
	public final void onResult(RecognizerResult results, boolean isLast) {
		new SpeechRecognizerListener(this.activity).onResult(results, isLast);
	}
}
