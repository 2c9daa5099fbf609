/*
 * Second input filter for ImprovePersonalInfoActivity, with the same rule. An insertion equal to a
 * single space or newline is replaced by empty text, and anything else passes.
 */
package org.renlabex.wenba.modules.init;

import android.text.InputFilter;
import android.text.Spanned;

final class NoWhitespaceFilterB implements InputFilter {
	final ImprovePersonalInfoActivity activity;

	NoWhitespaceFilterB(ImprovePersonalInfoActivity activity) { this.activity = activity; }

	@Override
	public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
		return (source.equals("\n") || source.equals(" ")) ? "" : source;
	}
}
