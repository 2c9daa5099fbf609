/*
 * Tap handler that smoothly scrolls the fragment's view flow to page 1 unless page 1 is already
 * current or the fix flag is set, then records page 1.
 */
package org.renlabex.wenba.modules.remind;

import android.view.View;
import android.view.View.OnClickListener;

final class MustReciteTabClickListener implements OnClickListener {
	final RemindFragment fragment;
	MustReciteTabClickListener(RemindFragment fragment) {
		super();
		this.fragment = fragment;
	}
	@Override
	public final void onClick(View v) {
		if (1 != fragment.currentPage && !fragment.viewFlow.getFixFlag())
			fragment.viewFlow.moveSmoothScroll(1);
		fragment.currentPage = 1;
	}
}
