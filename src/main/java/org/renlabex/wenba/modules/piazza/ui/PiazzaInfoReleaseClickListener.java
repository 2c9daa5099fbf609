/*
 * Click handler on the publish page that forwards each click to
 * PiazzaInfoReleaseActivity.checkAndSubmit and holds nothing besides the activity.
 */
package org.renlabex.wenba.modules.piazza.ui;

import android.view.View;

/**
 * Starts publishing through checkAndSubmit, which refuses empty content.
 */
final class PiazzaInfoReleaseClickListener implements android.view.View.OnClickListener {
	final PiazzaInfoReleaseActivity activity;

	PiazzaInfoReleaseClickListener(PiazzaInfoReleaseActivity piazzainforeleaseactivity) {
		activity = piazzainforeleaseactivity;
	}

	@Override
	public final void onClick(View view) {
		activity.checkAndSubmit();
	}
}
