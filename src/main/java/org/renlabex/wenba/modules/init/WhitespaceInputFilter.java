/*
 * Drops a single typed space or newline: when the whole inserted text equals " " or "\n", it
 * returns an empty string, so nothing is inserted. Any other text is returned as it is and kept,
 * including longer text that contains spaces.
 */
package org.renlabex.wenba.modules.init;

import android.text.InputFilter;
import android.text.Spanned;

final class WhitespaceInputFilter
        implements InputFilter {

    final FindPasswordFillinVerifyCodeActivity activity;

    WhitespaceInputFilter(
            FindPasswordFillinVerifyCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final CharSequence filter(CharSequence s, int start,
            int end, Spanned dest, int dstart, int dend) {
        if ((s.equals("\n")) || (s.equals(" ")))
            s = "";
        return s;
    }
}
