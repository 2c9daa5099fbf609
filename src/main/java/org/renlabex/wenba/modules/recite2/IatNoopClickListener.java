package org.renlabex.wenba.modules.recite2;

import android.view.View;

/**
 * Click listener that consumes the click and performs no action.
 */
final class IatNoopClickListener implements View.OnClickListener {
	final RbjjIatActivity activity;

	IatNoopClickListener(RbjjIatActivity activity2) {
		this.activity = activity2;
	}

	public final void onClick(View v) {
	}
}
