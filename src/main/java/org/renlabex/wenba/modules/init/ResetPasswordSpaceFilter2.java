/*
 * Second filter of the same kind: exactly "\n" or " " becomes an empty replacement, and everything
 * else, including longer text with spaces, is accepted unchanged.
 */
package org.renlabex.wenba.modules.init;

import android.text.InputFilter;
import android.text.Spanned;

final class ResetPasswordSpaceFilter2 implements InputFilter {
	final ResetPasswordActivity activity;

	ResetPasswordSpaceFilter2(ResetPasswordActivity context) {
		this.activity = context;
	}

	@Override
	public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
		if (source.equals("\n") || source.equals(" ")) {
			return "";
		}
		else {
			return source;
		}
	}

}
