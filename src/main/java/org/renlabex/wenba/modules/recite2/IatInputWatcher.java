/*
 * Keeps the recitation controls in step with the edit box, showing or hiding the bottom layout and
 * switching the start button between two labels according to whether the box holds text.
 */
package org.renlabex.wenba.modules.recite2;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

final class IatInputWatcher implements TextWatcher {
	final RbjjIatActivity activity;

	IatInputWatcher(RbjjIatActivity activity2) {
		this.activity = activity2;
	}

	public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	public final void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	public final void afterTextChanged(Editable s) {
		// The box is read from the activity and trimmed, so whitespace-only input counts as empty
		// and hides the bottom layout.
		if (!TextUtils.isEmpty(this.activity.contentEdit.getText().toString().trim())) {
			// Visibility is changed only when it differs from the target, so repeated edits leave
			// it alone.
			if (this.activity.bottomLayout.getVisibility() == View.GONE) {
				this.activity.bottomLayout.setVisibility(View.VISIBLE);
			}
			this.activity.startButton.setText("\u7ee7\u7eed\u80cc\u8bf5");
			return;
		}
		if (this.activity.bottomLayout.getVisibility() == View.VISIBLE) {
			this.activity.bottomLayout.setVisibility(View.GONE);
		}
		this.activity.startButton.setText("\u5f00\u59cb\u80cc\u8bf5");
	}
}
