package org.renlabex.wenba.modules.im;

import android.view.View;

/**
 * “资源分享”标签：tab 位置 1 对应页面类型 2。点击当前标签不做任何事。
 */
final class ResourceTabClickListener implements View.OnClickListener {
	final ChatActivity activity;

	ResourceTabClickListener(final ChatActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		if (activity.currentTab != 1) {
			activity.currentTab = 1;
			activity.updateTabs();
			ChatActivity.changeTab(activity, 2);
		}
	}
}
