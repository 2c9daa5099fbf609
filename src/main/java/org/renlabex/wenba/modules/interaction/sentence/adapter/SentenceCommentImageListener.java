/*
 * Loading callback handed to ImageLoader for each comment avatar. Its completion method only calls
 * the SimpleImageLoadingListener implementation, so loading keeps the default behavior.
 */
package org.renlabex.wenba.modules.interaction.sentence.adapter;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

final class SentenceCommentImageListener extends SimpleImageLoadingListener {
    final SentenceCommentAdapter adapter;


    SentenceCommentImageListener(SentenceCommentAdapter sentencecommentadapter) {
        super();
        adapter = sentencecommentadapter;
    }


    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        super.onLoadingComplete(imageUri, view, loadedImage);
    }

}
