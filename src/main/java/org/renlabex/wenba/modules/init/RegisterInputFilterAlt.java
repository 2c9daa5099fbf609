/*
 * Another registration field's filter, with the same test: an insertion equal to a single newline
 * or space is blanked, and longer text is kept.
 */
package org.renlabex.wenba.modules.init;

import android.text.InputFilter;
import android.text.Spanned;

final class RegisterInputFilterAlt implements InputFilter {

    final RegisterActivity activity;

    RegisterInputFilterAlt(final RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final CharSequence filter(CharSequence source, int start, int end,
            Spanned dest, int dstart, int dend) {
        return source.equals("\n") || source.equals(" ") ? "" : source;
    }

}
