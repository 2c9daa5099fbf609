/*
 * Closes the textbook chooser on click without calling setResult, so the caller gets Android's
 * default canceled result and no data.
 */
package org.renlabex.wenba.modules.group.ui;

import android.view.View;

final class CancelClickListener implements View.OnClickListener {
	final ChooseTextBookActivity activity;
	
	CancelClickListener(ChooseTextBookActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onClick(View v) {
		activity.finish();
	}
}
