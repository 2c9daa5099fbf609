/*
 * Listener that PiazzaCommentAdapter gives to ImageLoader for each comment avatar. When a load
 * completes, it only runs the base SimpleImageLoadingListener handling.
 */
package org.renlabex.wenba.modules.piazza.adapter;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

final class CommentImageLoadListener extends SimpleImageLoadingListener {
	final PiazzaCommentAdapter adapter;

	CommentImageLoadListener(PiazzaCommentAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
		super.onLoadingComplete(imageUri, view, loadedImage);
	}
}
