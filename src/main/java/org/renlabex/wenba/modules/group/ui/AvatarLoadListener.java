/*
 * Shows the loaded avatar bitmap in the create-group screen's photo view once the image loader
 * finishes, reaching that view through the handler's activity.
 */
package org.renlabex.wenba.modules.group.ui;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

final class AvatarLoadListener extends SimpleImageLoadingListener {
	final CreateGroupHandler handler;

	AvatarLoadListener(CreateGroupHandler handler) {
		this.handler = handler;
	}

	@Override
	public void onLoadingComplete(String imageUri, View view, Bitmap bitmap) {
		// Runs only on a successful load, because failure and cancel fall back to
		// SimpleImageLoadingListener's empty defaults.
		handler.activity.photoView.setImageBitmap(bitmap);
	}

}
