/*
 * Two callbacks: one styles a TextPaint, one handles a text click.
 */
package org.renlabex.wenba.modules.recite.mustrecite.ui;

import android.text.TextPaint;

public abstract interface ClickableTextCallback {
	public abstract void setStyle(TextPaint paint);

	public abstract void clickTextView();
}
