/*
 * Hides the picture placeholder container as soon as an image load ends, whether it succeeded or
 * failed, then lets the base listener run its default handling.
 */
package org.renlabex.wenba.modules.interaction.writinfo.adapter;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

final class WritInfoImageLoadListener extends SimpleImageLoadingListener {

	private final ViewGroup container;
	final WritInfoAdapter adapter;

	WritInfoImageLoadListener(WritInfoAdapter writrecordadapter, ViewGroup viewgroup) {
		super();
		adapter = writrecordadapter;
		container = viewgroup;
	}

	public void onLoadingComplete(String s, View view, Bitmap bitmap) {
		container.setVisibility(View.GONE);
		super.onLoadingComplete(s, view, bitmap);
	}

	public void onLoadingFailed(String s, View view, FailReason failreason) {
		// A failed load also hides the placeholder, leaving the picture area without it.
		container.setVisibility(View.GONE);
		super.onLoadingFailed(s, view, failreason);
	}
}
