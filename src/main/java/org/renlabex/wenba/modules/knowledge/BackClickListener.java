/*
 * Handles the title bar's back button by replaying a click on the layout_rb_a tab through the host
 * activity's tab switcher.
 */
package org.renlabex.wenba.modules.knowledge;

import android.view.View;

import org.renlabex.wenba.R;

final class BackClickListener implements View.OnClickListener {

	private final LiteraryFragment fragment;

	BackClickListener(final LiteraryFragment fragment){
		this.fragment = fragment;
	}

	@Override
	public final void onClick(final View v)
	{
		//点击问吧按钮
		this.fragment.activity.tabSwitcher.onClick(this.fragment.activity.tabContainer.findViewById(R.id.layout_rb_a));
	}
}
