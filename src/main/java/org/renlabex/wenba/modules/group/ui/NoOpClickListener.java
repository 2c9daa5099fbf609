/*
 * Consumes a click with no effect, since onClick has an empty body.
 */
package org.renlabex.wenba.modules.group.ui;

import android.view.View;

final class NoOpClickListener implements View.OnClickListener {
	final AddGroupMemberActivity activity;

	NoOpClickListener(AddGroupMemberActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View arg0) {
	}
	
}
