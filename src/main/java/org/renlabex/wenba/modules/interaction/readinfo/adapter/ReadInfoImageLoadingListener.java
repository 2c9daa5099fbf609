/*
 * Hides the loading overlay of one read-info row once the image loader reports that the picture
 * has arrived or has failed, so the overlay does not keep covering the picture area.
 */
package org.renlabex.wenba.modules.interaction.readinfo.adapter;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

final class ReadInfoImageLoadingListener extends SimpleImageLoadingListener {

	final ReadInfoAdapter adapter;
	private final ViewGroup loadingView;

	ReadInfoImageLoadingListener(ReadInfoAdapter readInfoAdapter, ViewGroup viewGroup) {
		adapter = readInfoAdapter;
		loadingView = viewGroup;
	}

	@Override
	public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
		// The overlay is hidden first, then the default handling runs.
		loadingView.setVisibility(View.GONE);
		super.onLoadingComplete(imageUri, view, loadedImage);
	}

	@Override
	public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
		// A failed load also hides the overlay, leaving the picture area without a spinner.
		loadingView.setVisibility(View.GONE);
		super.onLoadingFailed(imageUri, view, failReason);
	}

}
