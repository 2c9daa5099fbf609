package org.renlabex.wenba.modules.base.view.touchimageview;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * 大图翻页：图片放大后左右拖动先移动图片，到边缘后再翻页
 */
public class GalleryViewPager extends ViewPager {

	/** 当前页的图片，由适配器在 setPrimaryItem 中设置 */
	public TouchImageView currentImageView;

	public GalleryViewPager(Context context) {
		super(context);
	}

	public GalleryViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
