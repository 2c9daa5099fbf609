/*
 * Keeps the fragment in step with swipes: each reported position becomes currentPage, and
 * updateTabs repaints the strip, which also refreshes pages 1 and 2. The offset is ignored.
 */
package org.renlabex.wenba.modules.remind;

import android.view.View;

import org.renlabex.wenba.modules.base.view.viewflow.OnSwitchListener;

final class ViewSwitchListener implements OnSwitchListener {
	final RemindFragment fragment;
	ViewSwitchListener(RemindFragment fragment) {
		super();
		this.fragment = fragment;
	}
	@Override
	public final void onSwitched(View view, int position, int offset) {
		fragment.currentPage = position;
		fragment.updateTabs();
	}
}
