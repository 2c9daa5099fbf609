/*
 * Switches the host's activity to the tab held by layout_rb_a in its tab container, by handing
 * that view to tabSwitcher.onClick as if it had been clicked.
 */
package org.renlabex.wenba.modules.interaction;

import android.view.View;

import org.renlabex.wenba.R;

/**
 * 主页按钮点击事件
 *
 */
final class WritHomeClickListener
		implements View.OnClickListener {

	final WritFragment host;

	WritHomeClickListener(
			WritFragment host) {
		this.host = host;
	}

	@Override
	public final void onClick(View view) {
		host.activity.tabSwitcher.onClick(host.activity.tabContainer
				.findViewById(R.id.layout_rb_a));
	}

}
