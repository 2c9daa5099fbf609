/*
 * Timer task holding one EditText; when the Timer fires, it asks the input method manager to show
 * that field's soft keyboard, as scheduled by DisplayUtils.getFocus.
 */
package org.renlabex.wenba.util;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import java.util.TimerTask;

final class KeyboardShowTask extends TimerTask {
	private final EditText editText;

	KeyboardShowTask(EditText editText) {
		this.editText = editText;
	}

	public final void run() {
		((InputMethodManager) editText.getContext().getSystemService(
				Context.INPUT_METHOD_SERVICE)).showSoftInput(editText, 0);
	}
}
