/*
 * Reacts to Universal Image Loader results for one big picture in PiazzaPicturePagerAdapter. On
 * success it hides the progress frame stored in the image view's tag and sets the loaded bitmap.
 * On failure it hides the frame and leaves the rest to the base listener.
 */
package org.renlabex.wenba.modules.piazza.adapter;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import org.renlabex.wenba.modules.base.view.touchimageview.TouchImageView;

final class PiazzaPicLoadListener extends SimpleImageLoadingListener {

	final PiazzaPicturePagerAdapter adapter;
	
	PiazzaPicLoadListener(PiazzaPicturePagerAdapter adapter) {
		
		this.adapter = adapter;
		
	}
	
	@Override
	public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
		// 隐藏进度条
		TouchImageView imageView = (TouchImageView) view;
		// The tag must be the progress frame set in instantiateItem and the view a TouchImageView,
		// or these casts throw.
		ViewGroup progressFrame = (ViewGroup) view.getTag();
		progressFrame.setVisibility(View.GONE);
		imageView.setImageBitmap(loadedImage);
	}
	
	@Override
	public void onLoadingFailed(String imageUri, View view, FailReason failReason) {

		// 隐藏进度条
		ViewGroup progressFrame = (ViewGroup) view.getTag();
		progressFrame.setVisibility(View.GONE);
		// The frame is hidden before this call, so a failed load never leaves the progress frame
		// showing.
		super.onLoadingFailed(imageUri, view, failReason);
		
	}

}
