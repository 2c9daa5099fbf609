/*
 * Closes the answers screen on any click by finishing the held activity; the clicked view is not
 * read.
 */
package org.renlabex.wenba.modules.interaction.writinfo.ui;

import android.view.View;

final class MoreWritAnswerCloseListener implements View.OnClickListener {

	final MoreWritAnswerActivity activity;
	
	MoreWritAnswerCloseListener(MoreWritAnswerActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		activity.finish();
	}

}
