/*
 * Input filter for a login text field that blanks an insertion only when the whole inserted text
 * is exactly one newline or one space; anything else is kept as given.
 */
package org.renlabex.wenba.modules.init;

import android.text.InputFilter;
import android.text.Spanned;

final class LoginInputFilter implements InputFilter {

    final LoginActivity activity;

    LoginInputFilter(final LoginActivity activity) {
        this.activity = activity;
    }

    // Drops typed line breaks and spaces
    @Override
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        return source.equals("\n") || source.equals(" ") ? "" : source;
    }
}
