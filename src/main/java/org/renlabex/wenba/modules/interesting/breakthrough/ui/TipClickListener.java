/*
 * On click, builds a message from the prefix "提示内容：" and the current tip text and passes it, with
 * the activity's context, to ToastHelper.getHandlerToastUI.
 */
package org.renlabex.wenba.modules.interesting.breakthrough.ui;

import android.view.View;

import org.renlabex.wenba.modules.base.toast.ToastHelper;

/**
 * 绑定在提示上显示提示内容的点击事件监听器
 */
final class TipClickListener implements View.OnClickListener {
	/**
	 * 页面活动对象
	 */
	final BreakthroughContentActivity activity;
	
	/**
	 * 构造提示内容点击事件监听器
	 * 
	 * @param activity 页面活动对象
	 */
	TipClickListener(BreakthroughContentActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onClick(View v) {
		// The tip is read at click time, not at construction, so it reflects whatever
		// breakThroughInfo holds when tapped.
		ToastHelper.getHandlerToastUI(activity.context, "提示内容：" + activity.breakThroughInfo.getTipContent());
	}
}
