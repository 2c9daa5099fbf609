/*
 * Closes the contact-picking screen on click and returns to the screen that launched it.
 */
package org.renlabex.wenba.modules.group.ui;

import android.view.View;

final class FinishClickListener implements View.OnClickListener {
	final AddGroupMemberContactActivity activity;
	
	FinishClickListener(AddGroupMemberContactActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onClick(View v) {
		activity.finish();
	}
	
}
