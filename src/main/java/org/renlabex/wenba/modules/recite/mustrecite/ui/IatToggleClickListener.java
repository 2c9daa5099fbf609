/*
 * On click, hands control to the activity's returnResult method and does nothing else.
 */
package org.renlabex.wenba.modules.recite.mustrecite.ui;

import android.view.View;

final class IatToggleClickListener implements View.OnClickListener {
	
	final MustReciteIatActivity activity;
	
	IatToggleClickListener(MustReciteIatActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View view) {
		activity.returnResult();
	}
}
