package org.renlabex.wenba.modules.interaction.writinfo.ui;

import android.view.View;

/**
 * Forwards the click to handleDetailAction, ignoring the view.
 */
final class DetailActionClickListener implements View.OnClickListener {

	final WritInfoDetailActivity activity;
	
	DetailActionClickListener(WritInfoDetailActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		activity.handleDetailAction();
	}

}
