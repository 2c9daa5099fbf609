/*
 * Gives CallbackClickSpan a fixed style and a tap action. Unlike IndexedClickableStyle it takes no
 * index, so every span built with it looks the same wherever it sits in the text.
 */
package org.renlabex.wenba.modules.recite.masterclassics.ui;

import android.text.TextPaint;

import org.renlabex.wenba.R;

/**
 * Single-colour variant that is always blue and underlined. A tap passes its text to
 * showKeywordDialog.
 */
final class PlainClickableStyle implements ClickableStyleCallback {
    private final String text;
    final MasterClassicsContentActivity activity;

    PlainClickableStyle(MasterClassicsContentActivity activity, String indexedText) {
        this.activity = activity;
        this.text = indexedText;
    }

    @Override
    public void clickTextView() {
        MasterClassicsContentActivity.showKeywordDialog(activity, text);
    }

    @Override
    public void setStyle(TextPaint tp) {
        tp.setColor(activity.getResources().getColor(R.color.blue_bg_color));
        tp.setUnderlineText(true);
    }
}
