package org.renlabex.wenba.modules.im;

import android.view.View;

/**
 * “学习交流”标签：tab 位置 0 对应页面类型 1。点击当前标签不做任何事。
 */
final class ChatTabClickListener implements View.OnClickListener {
	final ChatActivity activity;

	ChatTabClickListener(final ChatActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		if (activity.currentTab != 0) {
			activity.currentTab = 0;
			activity.updateTabs();
			ChatActivity.changeTab(activity, 1);
		}
	}
}
