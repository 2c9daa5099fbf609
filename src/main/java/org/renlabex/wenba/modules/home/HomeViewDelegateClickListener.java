package org.renlabex.wenba.modules.home;

import android.view.View;

import org.renlabex.wenba.R;

final class HomeViewDelegateClickListener implements
		View.OnClickListener {

	final HomeFragment home;

	HomeViewDelegateClickListener(HomeFragment home) {
		this.home = home;
	}

	@Override
	public void onClick(View v) {
		// Opens the review (remind) tab, R.id.layout_rb_x as MainActivity uses it, through the main
		// activity's tab switcher.
		home.mainActivity.tabSwitcher.onClick(home.mainActivity.tabContainer.findViewById(R.id.layout_rb_x));
	}

}
