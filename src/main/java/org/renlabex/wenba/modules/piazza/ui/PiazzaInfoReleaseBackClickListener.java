/*
 * Back button handler for the publish page; a click finishes PiazzaInfoReleaseActivity without
 * sending anything.
 */
package org.renlabex.wenba.modules.piazza.ui;

import android.view.View;

final class PiazzaInfoReleaseBackClickListener implements android.view.View.OnClickListener {
	final PiazzaInfoReleaseActivity activity;

	PiazzaInfoReleaseBackClickListener(PiazzaInfoReleaseActivity piazzainforeleaseactivity) {
		activity = piazzainforeleaseactivity;
	}

	@Override
	public final void onClick(View view) {
		activity.finish();
	}
}
