/*
 * Title-bar back button listener that hands every click to the detail screen's handleBack, which
 * is the same path the hardware back key takes.
 */
package org.renlabex.wenba.modules.interaction.writinfo.ui;

import android.view.View;

final class BackButtonClickListener implements View.OnClickListener {
	final WritInfoDetailActivity activity;

	BackButtonClickListener(WritInfoDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.handleBack();		
	}
}
