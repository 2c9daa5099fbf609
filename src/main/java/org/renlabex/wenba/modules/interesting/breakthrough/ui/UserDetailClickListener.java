/*
 * Click listener for the user-detail page that ignores the clicked view and calls the activity's
 * returnToCaller(), so any view it is set on acts as a back control.
 */
package org.renlabex.wenba.modules.interesting.breakthrough.ui;

import android.view.View;

/**
 * 点击后执行返回操作的事件监听器
 */
final class UserDetailClickListener implements View.OnClickListener {
	/**
	 * 页面活动对象
	 */
	final BreakthroughUserDetailActivity activity;
	
	/**
	 * 构造返回点击事件监听器
	 * 
	 * @param activity 页面活动对象
	 */
	UserDetailClickListener(BreakthroughUserDetailActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onClick(View v) {
		activity.returnToCaller();
	}
}
