package org.renlabex.wenba.modules.remind;

import android.view.View;
import android.view.View.OnClickListener;

import org.renlabex.wenba.R;

final class CancelClickListener implements OnClickListener {
	final RemindFragment fragment;
	CancelClickListener(RemindFragment fragment) {
		super();
		this.fragment = fragment;
	}
	@Override
	public final void onClick(View v) {
		// Replays a tap on the main activity's home tab, so leaving this screen goes through its
		// normal tab handling.
		fragment.mainActivity.tabSwitcher.onClick(fragment.mainActivity.tabContainer.findViewById(R.id.layout_rb_a)); 
	}
}
