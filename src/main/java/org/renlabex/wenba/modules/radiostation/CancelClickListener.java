/*
 * Handles the radio station title bar's back button by replaying a tab click on the main activity,
 * handing the tab container's layout_rb_j view to its tab switcher.
 */
package org.renlabex.wenba.modules.radiostation;

import android.view.View;

import org.renlabex.wenba.R;

final class CancelClickListener implements View.OnClickListener {

	private final RadioStationFragment fragment;

	CancelClickListener(RadioStationFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		fragment.mainActivity.tabSwitcher.onClick(fragment.mainActivity.tabContainer
				.findViewById(R.id.layout_rb_j));
	}
}
