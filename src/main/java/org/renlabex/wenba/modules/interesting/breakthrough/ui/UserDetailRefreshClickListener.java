package org.renlabex.wenba.modules.interesting.breakthrough.ui;

import android.view.View;

/**
 * 详情页的点击事件监听器
 */
final class UserDetailRefreshClickListener implements View.OnClickListener {
	/**
	 * 页面活动对象
	 */
	final BreakthroughUserDetailActivity activity;
	
	/**
	 * 构造详情页点击事件监听器
	 * 
	 * @param activity 页面活动对象
	 */
	UserDetailRefreshClickListener(BreakthroughUserDetailActivity activity) {
		this.activity = activity;
	}
	
	/**
	 * Shows the level picture full width through showPicDialog().
	 */
	@Override
	public final void onClick(View v) {
		activity.showPicDialog();
	}
}
