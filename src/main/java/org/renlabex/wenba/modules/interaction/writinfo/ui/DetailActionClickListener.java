package org.renlabex.wenba.modules.interaction.writinfo.ui;

import android.view.View;

/**
 * Confirm button of the submit dialog: forwards the click to submitWrit, ignoring the view.
 */
final class DetailActionClickListener implements View.OnClickListener {

	final WritInfoDetailActivity activity;
	
	DetailActionClickListener(WritInfoDetailActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		WritInfoDetailActivity.submitWrit(activity);
	}

}
