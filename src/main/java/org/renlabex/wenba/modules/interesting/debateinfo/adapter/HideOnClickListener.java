/*
 * Click listener that sets a loading overlay to GONE when tapped, letting the user dismiss a row's
 * mask before or without its picture loading; DebateInfoAdapter sets a new one on each row's
 * overlay at every bind.
 */
package org.renlabex.wenba.modules.interesting.debateinfo.adapter;

import android.view.View;
import android.view.ViewGroup;

/**
 * 点击后隐藏加载中遮罩的事件监听器
 */
final class HideOnClickListener implements View.OnClickListener {
	/**
	 * 页面适配器
	 */
	final DebateInfoAdapter adapter;
	/**
	 * 加载中遮罩
	 */
	private final ViewGroup overlay;
	
	/**
	 * 构造界面点击事件监听器
	 * 
	 * @param adapter 辩论列表页适配器
	 * @param overlay 加载中遮罩
	 */
	HideOnClickListener(DebateInfoAdapter adapter, ViewGroup overlay) {
		this.adapter = adapter;
		this.overlay = overlay;
	}
	
	@Override
	public final void onClick(View v) {
		overlay.setVisibility(View.GONE);
	}
}
