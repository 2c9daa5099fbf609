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
		// Acts as if the studyArea view had been clicked, by passing it to the main activity's tab
		// switcher.
		home.mainActivity.tabSwitcher.onClick(home.mainActivity.tabContainer.findViewById(R.id.studyArea));
	}

}
