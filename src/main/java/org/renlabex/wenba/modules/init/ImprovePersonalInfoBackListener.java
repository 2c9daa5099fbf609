/*
 * Finishes ImprovePersonalInfoActivity when the view it is attached to is clicked.
 */
package org.renlabex.wenba.modules.init;

import android.view.View;

final class ImprovePersonalInfoBackListener implements View.OnClickListener {
	final ImprovePersonalInfoActivity activity;

	ImprovePersonalInfoBackListener(ImprovePersonalInfoActivity activity) { this.activity = activity; }

	@Override
	public final void onClick(View v) {
		activity.finish();
	}
}
