/*
 * Keeps the dialog's hint visible only while the verification field is empty, re-checking after
 * every edit. Only onTextChanged acts; the other two callbacks are empty.
 */
package org.renlabex.wenba.modules.group.dialog;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

final class VerifyInfoWatcher implements TextWatcher {

	final JoinContingentVerifyDialog dialog;

	VerifyInfoWatcher(JoinContingentVerifyDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public final void afterTextChanged(Editable arg0) {
	}

	@Override
	public final void beforeTextChanged(CharSequence s, int start, int count,
			int after) {

	}

	@Override
	public final void onTextChanged(CharSequence s, int start, int before,
			int count) {
		// Reads the field through getVerifyInfo rather than s. By onTextChanged the field already
		// holds the new text, so both agree. GONE also removes the hint's space from the layout.
		if (TextUtils.isEmpty(dialog.getVerifyInfo())) {
			dialog.hintView.setVisibility(View.VISIBLE);
		} else {
			dialog.hintView.setVisibility(View.GONE);
		}
	}
}
