/*
 * Returns to the first tab by handing the tab container's layout_rb_a view to the main activity's
 * tabSwitcher listener, as if that view had been clicked.
 */
package org.renlabex.wenba.modules.interaction;

import android.view.View;

import org.renlabex.wenba.R;

/**
 * 轻阅读顶部主页按钮点击事件
 *
 */
final class ReadHomeClickListener
		implements View.OnClickListener {

	final ReadInfoListFragment fragment;

	ReadHomeClickListener(
			ReadInfoListFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View view) {
		fragment.mainActivity.tabSwitcher
				.onClick(fragment.mainActivity.tabContainer
						.findViewById(R.id.layout_rb_a));
	}

}
