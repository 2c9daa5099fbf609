/*
 * Switches the main activity to the tab whose container is R.id.layout_rb_a. It does this by
 * passing that view to the tab switcher's onClick, the same path a real tap takes.
 */
package org.renlabex.wenba.modules.interesting;

import android.view.View;

import org.renlabex.wenba.R;

final class ForwardClickListener implements View.OnClickListener {

	final InterestingFragment fragment;
	
	
	ForwardClickListener(@SuppressWarnings("hiding") InterestingFragment intonicTrainingFragment) {
		fragment = intonicTrainingFragment;
	}
	
	@Override
	public void onClick(View view) {
		fragment.mainActivity.tabSwitcher.onClick(fragment.mainActivity.tabContainer.findViewById(R.id.layout_rb_a));
	}

}
