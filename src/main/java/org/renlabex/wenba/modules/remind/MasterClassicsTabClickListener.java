/*
 * Tap handler that smoothly scrolls the fragment's view flow to page 2 unless page 2 is already
 * current or the fix flag is set, then records page 2.
 */
package org.renlabex.wenba.modules.remind;

import android.view.View;
import android.view.View.OnClickListener;

final class MasterClassicsTabClickListener implements OnClickListener {
	final RemindFragment fragment;
	MasterClassicsTabClickListener(RemindFragment fragment) {
		super();
		this.fragment = fragment;
	}
	@Override
	public final void onClick(View v) {
		if (2 != fragment.currentPage && !fragment.viewFlow.getFixFlag())
			fragment.viewFlow.moveSmoothScroll(2);
		fragment.currentPage = 2;
	}
}
