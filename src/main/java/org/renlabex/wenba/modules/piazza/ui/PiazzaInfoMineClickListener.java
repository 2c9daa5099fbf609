/*
 * Click handler that opens MinePiazzaInfoActivity from the post list page, using the activity's
 * startActivity with an explicit intent and no extras.
 */
package org.renlabex.wenba.modules.piazza.ui;

import android.content.Intent;
import android.view.View;

final class PiazzaInfoMineClickListener implements android.view.View.OnClickListener {
	final PiazzaInfoActivity activity;

	PiazzaInfoMineClickListener(PiazzaInfoActivity piazzainfoactivity) {
		activity = piazzainfoactivity;
	}

	@Override
	public final void onClick(View view) {
		Intent intent = new Intent(activity.context, MinePiazzaInfoActivity.class);
		activity.startActivity(intent);
	}
}
