/*
 * Handles the Chinese-culture fragment's button by replaying a click on the layout_rb_a tab
 * through the host activity's tab switcher.
 */
package org.renlabex.wenba.modules.knowledge;

import android.view.View;

import org.renlabex.wenba.R;

final class ProxyClickListener implements View.OnClickListener {

	private final ChineseCultureFragment parent;

	ProxyClickListener(final ChineseCultureFragment parent){
		this.parent = parent;
	}

	@Override
	public final void onClick(final View v)
	{
		//点击问吧按钮
		this.parent.activity.tabSwitcher.onClick(this.parent.activity.tabContainer.findViewById(R.id.layout_rb_a));
	}
}
