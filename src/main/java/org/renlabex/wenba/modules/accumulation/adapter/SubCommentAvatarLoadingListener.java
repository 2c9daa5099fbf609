/*
 * Image-loading callback that SubCommentAdapter passes with each avatar load; on completion it
 * defers entirely to SimpleImageLoadingListener and keeps a reference to the adapter.
 */
package org.renlabex.wenba.modules.accumulation.adapter;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

final class SubCommentAvatarLoadingListener extends SimpleImageLoadingListener {
    final SubCommentAdapter adapter;

    SubCommentAvatarLoadingListener(SubCommentAdapter subCommentAdapter) {
        this.adapter = subCommentAdapter;
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        super.onLoadingComplete(imageUri, view, loadedImage);

    }
}
