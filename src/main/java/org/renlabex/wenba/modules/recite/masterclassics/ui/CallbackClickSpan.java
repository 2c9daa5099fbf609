/*
 * Delegates both the tap and the paint styling of a text span to a ClickableStyleCallback given at
 * construction, so each span's colour, underline and click action come from that callback.
 */
package org.renlabex.wenba.modules.recite.masterclassics.ui;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

public final class CallbackClickSpan extends ClickableSpan {
    private ClickableStyleCallback callback;

    public CallbackClickSpan(ClickableStyleCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(View widget) {
        callback.clickTextView();
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // Since super.updateDrawState is not called, the default link colour and underline are not
        // applied here, and the callback alone sets both.
        callback.setStyle(ds);
    }
}
