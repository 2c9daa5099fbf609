/*
 * Click handler that moves the view flow back to page 0 and reloads the memory card page shown
 * there.
 */
package org.renlabex.wenba.modules.accumulation;

import android.view.View;

import org.renlabex.wenba.modules.accumulation.view.MemoryCardView;

final class AccumulationPrevListener implements View.OnClickListener {
	final AccumulationFragment activity;

	AccumulationPrevListener(AccumulationFragment fragment) {
		super();
		this.activity = fragment;
	}

	public final void onClick(View view) {
		// Like the next listener, the scroll is skipped if page 0 is already current or the fix
		// flag is set.
		if(0 != this.activity.currentPage) {
			if(!this.activity.viewFlow.getFixFlag()) {
				this.activity.viewFlow.moveSmoothScroll(0);
			}
		}

		// The reload runs on every click, even without a scroll; pages[0] must be a MemoryCardView
		// or the cast throws.
		this.activity.currentPage = 0;
		((MemoryCardView) this.activity.pages[0]).refreshData();
	}
}
