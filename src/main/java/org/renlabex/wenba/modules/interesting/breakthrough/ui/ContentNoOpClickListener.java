/*
 * Click listener whose onClick does nothing; setting it on a view makes that view clickable, so
 * taps stop there without any action.
 */
package org.renlabex.wenba.modules.interesting.breakthrough.ui;

import android.view.View;

/**
 * 空操作的点击事件监听器
 */
final class ContentNoOpClickListener implements View.OnClickListener {
	/**
	 * 页面活动对象
	 */
	final BreakthroughContentActivity activity;
	
	/**
	 * 构造空点击事件监听器
	 * 
	 * @param activity 页面活动对象
	 */
	ContentNoOpClickListener(BreakthroughContentActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onClick(View v) {}
}
