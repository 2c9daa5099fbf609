/*
 * Switches the detail screen into input mode by showing resultLayout and submitView and hiding
 * scrollView, originalView and mineView; WritInfoDetailHandler's what 1 undoes this.
 */
package org.renlabex.wenba.modules.interaction.writinfo.ui;

import android.view.View;

final class ShowInputClickListener implements View.OnClickListener {

	final WritInfoDetailActivity activity;
	
	ShowInputClickListener(WritInfoDetailActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		activity.scrollView.setVisibility(View.GONE);
		activity.resultLayout.setVisibility(View.VISIBLE);
		activity.originalView.setVisibility(View.GONE);
		activity.submitView.setVisibility(View.VISIBLE);
		activity.mineView.setVisibility(View.GONE);
	}

}
