/*
 * Contract for CallbackClickSpan: clickTextView runs on a tap, and setStyle runs when the span is
 * drawn.
 */
package org.renlabex.wenba.modules.recite.masterclassics.ui;

import android.text.TextPaint;

public interface ClickableStyleCallback {
    void clickTextView();
    void setStyle(TextPaint tp);
}
