/*
 * Click listener for ImprovePersonalInfoActivity whose handler does nothing, so attaching it
 * consumes clicks with no effect.
 */
package org.renlabex.wenba.modules.init;

import android.view.View;

final class EmptyClickListener implements View.OnClickListener {
	final ImprovePersonalInfoActivity activity;

	EmptyClickListener(ImprovePersonalInfoActivity activity) { this.activity = activity; }

	@Override
	public final void onClick(View v) {

	}
}
