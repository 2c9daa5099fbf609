/*
 * Tap handler for the textbook tab: scrolls the flow to page 0 unless it is already there or the
 * fix flag is set, and records page 0. It then refreshes page 0 on every tap, even a repeat.
 */
package org.renlabex.wenba.modules.remind;

import android.view.View;
import android.view.View.OnClickListener;

import org.renlabex.wenba.modules.remind.view.RemindTbkbView;

final class TbkbTabClickListener implements OnClickListener {
	final RemindFragment fragment;
	TbkbTabClickListener(RemindFragment fragment) {
		super();
		this.fragment = fragment;
	}
	@Override
	public final void onClick(View v) {
		if (fragment.currentPage != 0 && !fragment.viewFlow.getFixFlag())
			fragment.viewFlow.moveSmoothScroll(0);
		fragment.currentPage = 0;
		RemindTbkbView viewall = (RemindTbkbView) fragment.pages[0];
		viewall.refreshData();
	}
}
