/*
 * Returns the literary fragment to its first tab: restores the three tab backgrounds, empties the
 * items, and reloads type "1" from offset 0.
 */
package org.renlabex.wenba.modules.knowledge;

import android.view.View;

import org.renlabex.wenba.R;

final class ResetTabClickListener implements View.OnClickListener {

	private final LiteraryFragment fragment;

	ResetTabClickListener(final LiteraryFragment fragment){
		this.fragment = fragment;
	}

	@Override
	public final void onClick(final View v)
	{
		// The same backgrounds LiteraryFragment.onResume sets for the default tab.
		this.fragment.firstTab.setBackgroundResource(R.drawable.tab3_a);
		this.fragment.secondTab.setBackgroundResource(R.drawable.tab3_c);
		this.fragment.thirdTab.setBackgroundResource(R.color.background_tab3_b);
		this.fragment.items.clear();
        this.fragment.type = "1";
        this.fragment.offset = 0;
		this.fragment.loadData(false);
	}
}
