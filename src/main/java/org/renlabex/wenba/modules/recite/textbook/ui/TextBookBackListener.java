/*
 * Click listener that ends TextBookIatActivity through finishWithResult, which returns its list
 * position with a canceled result.
 */
package org.renlabex.wenba.modules.recite.textbook.ui;

import android.view.View;

final class TextBookBackListener implements View.OnClickListener {
	final TextBookIatActivity activity;

	TextBookBackListener(TextBookIatActivity activity) {
		this.activity = activity;
	}

	public final void onClick(View v) {
		activity.finishWithResult();
	}
}
