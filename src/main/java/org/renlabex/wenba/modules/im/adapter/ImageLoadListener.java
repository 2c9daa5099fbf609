/*
 * Completion callback for a page's image load: it puts the bitmap on the TouchImageView and hides
 * the progress overlay stored in that view's tag.
 */
package org.renlabex.wenba.modules.im.adapter;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import org.renlabex.wenba.modules.base.view.touchimageview.TouchImageView;

final class ImageLoadListener extends SimpleImageLoadingListener {

	ImageLoadListener(BigPicPagerAdapter adapter) {
	}

	/**
	 * Failure and cancel callbacks keep SimpleImageLoadingListener's empty defaults, so the
	 * overlay stays visible when a load fails.
	 */
	public final void onLoadingComplete(String s, View view, Bitmap bitmap) {
		TouchImageView tiv = (TouchImageView) view;
		ViewGroup tt = (ViewGroup) tiv.getTag();
		tiv.setImageBitmap(bitmap);
		tt.setVisibility(View.GONE);//加载层隐藏
	}

}
