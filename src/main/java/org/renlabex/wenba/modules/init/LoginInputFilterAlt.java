/*
 * Same rule as LoginInputFilter, for another login field: an insertion equal to a single newline
 * or space becomes empty, and longer text passes through.
 */
package org.renlabex.wenba.modules.init;

import android.text.InputFilter;
import android.text.Spanned;

final class LoginInputFilterAlt implements InputFilter {

    final LoginActivity activity;

    LoginInputFilterAlt(final LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        return source.equals("\n") || source.equals(" ") ? "" : source;
    }
}
