package org.renlabex.wenba.modules.im;

import android.view.View;

/**
 * “背诵课本”标签：tab 位置 2 对应页面类型 3。点击当前标签不做任何事。
 */
final class TextbookTabClickListener implements View.OnClickListener {
	final ChatActivity activity;

	TextbookTabClickListener(final ChatActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		if (activity.currentTab != 2) {
			activity.currentTab = 2;
			activity.updateTabs();
			ChatActivity.changeTab(activity, 3);
		}
	}
}
