/*
 * Counts down four seconds in one-second ticks on the activity's loading text, then dismisses the
 * loading dialog and starts speech recognition. It saves the current edit text, applies the
 * recognizer parameters, and then either shows the recognizer dialog or starts listening directly,
 * depending on the iat_show preference, which defaults to the dialog.
 */
package org.renlabex.wenba.modules.recite2;

import android.os.CountDownTimer;

import org.renlabex.wenba.R;

final class IatCountdownTimer extends CountDownTimer {
	final RbjjIatActivity activity;

	IatCountdownTimer(RbjjIatActivity activity2) {
		super(4000, 1000);
		this.activity = activity2;
	}

	public final void onTick(long millisUntilFinished) {
		// Integer division shows whole seconds left, e.g. 3999 ms left shows 3.
		this.activity.loadingText.setText(new StringBuilder(String.valueOf(millisUntilFinished / 1000)).toString());
	}

	public final void onFinish() {
		this.activity.loadingDialog.dismiss();
		this.activity.inputText = this.activity.contentEdit.getText().toString();
		this.activity.setParam();
		if (this.activity.preferences.getBoolean("iat_show", true)) {
			this.activity.recognizerDialog.setListener(this.activity.dialogListener);
			this.activity.recognizerDialog.show();
		} else {
			this.activity.errorCode = this.activity.recognizer.startListening(this.activity.recognizerListener);
			// A nonzero code is shown in a toast and returns early, so the start message is
			// skipped.
			if (this.activity.errorCode != 0) {
				this.activity.showToast("\u542c\u5199\u5931\u8d25,\u9519\u8bef\u7801\uff1a" + this.activity.errorCode);
				return;
			}
		}
		// Reached after the dialog is shown or listening starts without error.
		this.activity.showToast(this.activity.getString(R.string.text_begin));
	}
}
