/*
 * Back-button click handler that delegates entirely to the info list activity's returnResult
 * method.
 */
package org.renlabex.wenba.modules.recite.mustrecite.ui;

import android.view.View;

final class InfoListBackClickListener implements View.OnClickListener {
	
	final MustReciteInfoListActivity activity;
	
	InfoListBackClickListener(MustReciteInfoListActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		activity.returnResult();
	}
}
