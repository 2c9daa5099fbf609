/*
 * Holds the detail activity it was built with and calls the static loadGroups helper, passing that
 * activity as the argument.
 */
package org.renlabex.wenba.modules.interaction.writinfo.ui;

import android.view.View;

/**
 * Forwards the click to loadGroups, ignoring the view.
 */
final class DetailButtonClickListener implements View.OnClickListener {

	final WritInfoDetailActivity activity;
	
	DetailButtonClickListener(WritInfoDetailActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		WritInfoDetailActivity.loadGroups(activity);
	}

}
