/*
 * Click listener that ignores which view was clicked and calls the content activity's
 * handleBack(), so any view it is set on works as a back control.
 */
package org.renlabex.wenba.modules.interesting.breakthrough.ui;

import android.view.View;

/**
 * 点击后执行返回操作的事件监听器
 */
final class ContentActionClickListener implements View.OnClickListener {
	/**
	 * 页面活动对象
	 */
	final BreakthroughContentActivity activity;
	
	/**
	 * 构造返回操作点击事件监听器
	 * 
	 * @param activity 页面活动对象
	 */
	ContentActionClickListener(BreakthroughContentActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onClick(View v) {
		activity.handleBack();
	}
}
