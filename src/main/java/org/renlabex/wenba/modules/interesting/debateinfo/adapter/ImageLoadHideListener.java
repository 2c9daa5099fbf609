/*
 * Image-loading callback that hides a row's loading overlay when that row's picture finishes or
 * fails to load. DebateInfoAdapter passes a new one, tied to the row's own overlay, with each
 * displayImage call.
 */
package org.renlabex.wenba.modules.interesting.debateinfo.adapter;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

/**
 * 图片加载事件监听器
 */
final class ImageLoadHideListener extends SimpleImageLoadingListener {
	/**
	 * 页面适配器
	 */
	final DebateInfoAdapter adapter;
	/**
	 * 加载中遮罩
	 */
	private final ViewGroup overlay;
	
	/**
	 * 构造图片加载事件监听器
	 * 
	 * @param adapter 辩论列表页适配器
	 * @param overlay 加载中遮罩
	 */
	ImageLoadHideListener(DebateInfoAdapter adapter, ViewGroup overlay) {
		this.adapter = adapter;
		this.overlay = overlay;
	}
	
	@Override
	public final void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
		// Hidden before the default handling runs; GONE also frees the overlay's layout space.
		overlay.setVisibility(View.GONE);
		super.onLoadingComplete(imageUri, view, loadedImage);
	}
	
	@Override
	public final void onLoadingFailed(String imageUri, View view, FailReason failReason) {
		// Failure hides the overlay too, otherwise a broken picture would keep its mask until the
		// user tapped it.
		overlay.setVisibility(View.GONE);
		super.onLoadingFailed(imageUri, view, failReason);
	}
}
