/*
 * Third registration filter: it returns empty text for a lone newline or space insertion and
 * returns the inserted text unchanged otherwise.
 */
package org.renlabex.wenba.modules.init;

import android.text.InputFilter;
import android.text.Spanned;

final class RegisterInputFilterSecond implements InputFilter {

    final RegisterActivity activity;

    RegisterInputFilterSecond(final RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final CharSequence filter(CharSequence source, int start, int end,
            Spanned dest, int dstart, int dend) {
        return source.equals("\n") || source.equals(" ") ? "" : source;
    }

}
