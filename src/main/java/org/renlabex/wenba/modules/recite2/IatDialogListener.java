/*
 * Receives results from the recognizer dialog and passes each one, partial or last, to
 * RbjjIatActivity.showResult; errors appear as a toast with the SDK's plain description.
 */
package org.renlabex.wenba.modules.recite2;

import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.ui.RecognizerDialogListener;

final class IatDialogListener implements RecognizerDialogListener {
	final RbjjIatActivity activity;

	IatDialogListener(RbjjIatActivity activity2) {
		this.activity = activity2;
	}

	public final void onResult(RecognizerResult results, boolean isLast) {
		RbjjIatActivity.showResult(this.activity, results);
	}

	public final void onError(SpeechError error) {
		this.activity.showToast(error.getPlainDescription(true));
	}
}
