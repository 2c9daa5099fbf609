/*
 * Forwards a span's click and its draw-state styling to a ClickableTextCallback, so the callback
 * decides both what a tap does and how the spanned text looks.
 */
package org.renlabex.wenba.modules.recite.mustrecite.ui;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

public final class ClickableTextSpan extends ClickableSpan {

	private ClickableTextCallback target;

	public ClickableTextSpan(ClickableTextCallback target) {
		this.target = target;
	}

	@Override
	public final void onClick(View widget) {
		target.clickTextView();
	}

	@Override
	public final void updateDrawState(TextPaint ds) {
		target.setStyle(ds);
	}

}
