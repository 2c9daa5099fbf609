package org.renlabex.wenba.modules.piazza.ui;

import android.view.View;

/**
 * Reloads the list through reloadData.
 */
final class PiazzaInfoRefreshClickListener implements android.view.View.OnClickListener {
	final PiazzaInfoActivity activity;

	PiazzaInfoRefreshClickListener(PiazzaInfoActivity piazzainfoactivity) {
		activity = piazzainfoactivity;
	}

	@Override
	public final void onClick(View view) {
		activity.reloadData();
	}
}
