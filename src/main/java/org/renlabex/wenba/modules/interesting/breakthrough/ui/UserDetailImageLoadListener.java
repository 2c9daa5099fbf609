/*
 * Image-loading callback for the user-detail page that hides a loading overlay whenever an image
 * load ends. Success and failure both set the overlay to GONE before the library's default
 * handling runs, so the mask never stays over a finished or broken picture.
 */
package org.renlabex.wenba.modules.interesting.breakthrough.ui;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

/**
 * 图片加载结束后隐藏加载中遮罩的事件监听器
 */
final class UserDetailImageLoadListener extends SimpleImageLoadingListener {
	/**
	 * 页面活动对象
	 */
	final BreakthroughUserDetailActivity activity;
	
	/**
	 * 加载中遮罩
	 */
	private final ViewGroup loadingView;
	
	/**
	 * 构造图片加载完成事件监听器
	 * 
	 * @param activity    页面活动对象
	 * @param loadingView 加载中遮罩
	 */
	UserDetailImageLoadListener(BreakthroughUserDetailActivity activity, ViewGroup loadingView) {
		this.activity = activity;
		this.loadingView = loadingView;
	}
	
	@Override
	public final void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
		loadingView.setVisibility(View.GONE);
		super.onLoadingComplete(imageUri, view, loadedImage);
	}
	
	@Override
	public final void onLoadingFailed(String imageUri, View view, FailReason failReason) {
		// Hiding on failure too keeps a failed load from leaving the overlay visible.
		loadingView.setVisibility(View.GONE);
		super.onLoadingFailed(imageUri, view, failReason);
	}
}
