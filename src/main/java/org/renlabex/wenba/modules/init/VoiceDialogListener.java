/*
 * Callbacks for the speech recognizer dialog of CircleFlowIndicatorActivity. Every result, partial
 * or final, goes to printResult; an error calls setVisibility("3") on the recite dialog and toasts
 * the error's plain description.
 */
package org.renlabex.wenba.modules.init;

import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.ui.RecognizerDialogListener;

final class VoiceDialogListener implements RecognizerDialogListener {

	final CircleFlowIndicatorActivity activity;

	VoiceDialogListener(final CircleFlowIndicatorActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onError(SpeechError error) {
		activity.reciteDialog.setVisibility("3");
		activity.showToast(error.getPlainDescription(true));
	}

	@Override
	public final void onResult(RecognizerResult result, boolean isLast) {
		activity.printResult(result);
	}

}
