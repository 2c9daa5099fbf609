package org.renlabex.wenba.modules.piazza.ui;

import android.view.View;

/**
 * The title button "发布": opens the publish page through startReleaseActivity.
 */
final class PiazzaInfoRefreshClickListener implements android.view.View.OnClickListener {
	final PiazzaInfoActivity activity;

	PiazzaInfoRefreshClickListener(PiazzaInfoActivity piazzainfoactivity) {
		activity = piazzainfoactivity;
	}

	@Override
	public final void onClick(View view) {
		activity.startReleaseActivity();
	}
}
