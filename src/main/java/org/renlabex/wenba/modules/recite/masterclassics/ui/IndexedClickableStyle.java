/*
 * Span callback that alternates colours by index: even indices draw in blue_bg_color and odd ones
 * in green_apk_color, both underlined, and a tap passes the stored text to showKeywordDialog.
 */
package org.renlabex.wenba.modules.recite.masterclassics.ui;

import android.text.TextPaint;

import org.renlabex.wenba.R;

final class IndexedClickableStyle implements ClickableStyleCallback {
    private final int index;
    private final String text;
    final MasterClassicsContentActivity activity;

    IndexedClickableStyle(MasterClassicsContentActivity activity, int index, String text) {
        this.activity = activity;
        this.index = index;
        this.text = text;
    }

    @Override
    public void clickTextView() {
        MasterClassicsContentActivity.showKeywordDialog(activity, text);
    }

    @Override
    public void setStyle(TextPaint tp) {
        // In Java, index % 2 is -1 for a negative odd index, for example -3 % 2 == -1, so such an
        // index matches neither branch and the paint keeps its current colour.
        if (index % 2 == 0) {
            tp.setColor(activity.getResources().getColor(R.color.blue_bg_color));
        } else if (index % 2 == 1) {
            tp.setColor(activity.getResources().getColor(R.color.green_apk_color));
        }
        tp.setUnderlineText(true);
    }
}
