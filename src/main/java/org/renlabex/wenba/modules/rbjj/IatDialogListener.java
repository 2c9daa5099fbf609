package org.renlabex.wenba.modules.rbjj;

import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.ui.RecognizerDialogListener;

/**
 * 听写对话框回调，结果交给 printResult
 */
final class IatDialogListener implements RecognizerDialogListener {
	final IatActivity activity;

	IatDialogListener(IatActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResult(RecognizerResult results, boolean isLast) {
		IatActivity.printResult(activity, results);
	}

	@Override
	public void onError(SpeechError error) {
		activity.showToast(error.getPlainDescription(true));
	}
}
