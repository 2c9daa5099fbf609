/*
 * Back button handler for the post list page; a click finishes PiazzaInfoActivity and keeps no
 * state of its own.
 */
package org.renlabex.wenba.modules.piazza.ui;

import android.view.View;

final class PiazzaInfoBackClickListener implements android.view.View.OnClickListener {
	final PiazzaInfoActivity activity;

	PiazzaInfoBackClickListener(PiazzaInfoActivity piazzainfoactivity) {
		activity = piazzainfoactivity;
	}

	@Override
	public final void onClick(View view) {
		activity.finish();
	}
}
