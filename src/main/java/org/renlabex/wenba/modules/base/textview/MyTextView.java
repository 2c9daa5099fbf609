/*
 * Text view that, from each of its constructors, loads the font asset fonts/ys.ttf through the
 * context's asset manager and applies it as its typeface.
 */
package org.renlabex.wenba.modules.base.textview;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

public class MyTextView extends TextView {

	public MyTextView(Context pContext, AttributeSet pAttrs, int pDefStyle) {
		super(pContext, pAttrs, pDefStyle);
		applyFont();
	}

	public MyTextView(Context pContext, AttributeSet pAttrs) {
		super(pContext, pAttrs);
		applyFont();
	}

	public MyTextView(Context pContext) {
		super(pContext);
		applyFont();
	}

	private void applyFont() {
		// The asset is loaded only while this instance's field is still null.
		if (typeface == null) {
			typeface = Typeface.createFromAsset(getContext().getAssets(), "fonts/ys.ttf");
		}
		setTypeface(typeface);
	}

	private Typeface typeface;
}
