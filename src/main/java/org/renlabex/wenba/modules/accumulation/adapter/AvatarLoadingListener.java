/*
 * Image-loading callback that CommentAdapter passes to ImageLoader.displayImage for each comment
 * avatar; on completion it runs only the SimpleImageLoadingListener default and keeps a reference
 * to the adapter.
 */
package org.renlabex.wenba.modules.accumulation.adapter;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

final class AvatarLoadingListener extends SimpleImageLoadingListener {
    final CommentAdapter adapter;

    AvatarLoadingListener(CommentAdapter commentAdapter) {
        this.adapter = commentAdapter;
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        super.onLoadingComplete(imageUri, view, loadedImage);
    }

}
