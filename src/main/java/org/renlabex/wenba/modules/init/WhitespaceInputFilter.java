package org.renlabex.wenba.modules.init;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Drops an insert that is exactly one newline or one space.
 */
final class WhitespaceInputFilter
        implements InputFilter {

    final FindPasswordFillinVerifyCodeActivity activity;

    WhitespaceInputFilter(
            FindPasswordFillinVerifyCodeActivity paramFindPasswordFillinVerifyCodeActivity) {
        this.activity = paramFindPasswordFillinVerifyCodeActivity;
    }

    @Override
    public final CharSequence filter(CharSequence paramCharSequence, int paramInt1,
            int paramInt2, Spanned paramSpanned, int paramInt3, int paramInt4) {
        // Only the whole inserted text is compared, so pasted text that contains spaces passes
        // unchanged.
        if ((paramCharSequence.equals("\n")) || (paramCharSequence.equals(" ")))
            paramCharSequence = "";
        return paramCharSequence;
    }
}
