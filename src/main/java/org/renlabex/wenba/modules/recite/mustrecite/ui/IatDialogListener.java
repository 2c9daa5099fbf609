/*
 * Receives results from the speech recognizer dialog and passes each one to the activity's
 * printResult whatever isLast says; any error becomes a toast showing its plain description.
 */
package org.renlabex.wenba.modules.recite.mustrecite.ui;

import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.ui.RecognizerDialogListener;

final class IatDialogListener implements RecognizerDialogListener {
	
	final MustReciteIatActivity activity;
	
	IatDialogListener(MustReciteIatActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onResult(RecognizerResult results, boolean isLast) {
		MustReciteIatActivity.printResult(activity, results);
	}
	
	@Override
	public void onError(SpeechError error) {
		activity.showToast(error.getPlainDescription(true));
	}
}
