/*
 * Click handler that sends message 0 to the publish page's handler, the same code the publish
 * response uses to return to the post list.
 */
package org.renlabex.wenba.modules.piazza.ui;

import android.view.View;

final class PiazzaInfoReleaseSubmitClickListener implements android.view.View.OnClickListener {
	final PiazzaInfoReleaseActivity activity;

	PiazzaInfoReleaseSubmitClickListener(PiazzaInfoReleaseActivity piazzainforeleaseactivity) {
		activity = piazzainforeleaseactivity;
	}

	@Override
	public final void onClick(View view) {
		activity.handler.sendEmptyMessage(0);
	}
}
