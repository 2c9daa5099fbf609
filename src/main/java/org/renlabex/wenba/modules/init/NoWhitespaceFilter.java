/*
 * Input filter used by ImprovePersonalInfoActivity. It drops a typed space or newline and lets any
 * other insertion through unchanged.
 */
package org.renlabex.wenba.modules.init;

import android.text.InputFilter;
import android.text.Spanned;

final class NoWhitespaceFilter implements InputFilter {
	final ImprovePersonalInfoActivity activity;

	NoWhitespaceFilter(ImprovePersonalInfoActivity activity) { this.activity = activity; }

	@Override
	public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
		// The whole source is compared, so a pasted "a b" is kept as it is.
		return (source.equals("\n") || source.equals(" ")) ? "" : source;
	}
}
