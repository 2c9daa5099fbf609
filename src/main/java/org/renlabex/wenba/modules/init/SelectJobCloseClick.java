/*
 * Close-button listener that finishes job selection without setting a result here, so unless one
 * was set elsewhere the caller sees RESULT_CANCELED.
 */
package org.renlabex.wenba.modules.init;

import android.view.View;

final class SelectJobCloseClick implements View.OnClickListener {
	final SelectJobActivity activity;

	SelectJobCloseClick(SelectJobActivity context) {
		this.activity = context;
	}

	@Override
	public final void onClick(View v) {
		activity.finish();
	}

}
