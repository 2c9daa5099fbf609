/*
 * Click handler that moves the fragment's view flow to page 1 and records that page as current,
 * even when no scroll happens.
 */
package org.renlabex.wenba.modules.accumulation;

import android.view.View;

final class AccumulationNextListener implements View.OnClickListener {
	final AccumulationFragment activity;

	AccumulationNextListener(AccumulationFragment fragment) {
		super();
		this.activity = fragment;
	}

	public final void onClick(View view) {
		// The scroll is skipped when page 1 is already current or when the view flow's fix flag is
		// set.
		if(1 != this.activity.currentPage) {
			if(!this.activity.viewFlow.getFixFlag()) {
				this.activity.viewFlow.moveSmoothScroll(1);
			}
		}

		// This is set even if the scroll was skipped, so the page index changes whether or not the
		// flow moved.
		this.activity.currentPage = 1;
	}
}
