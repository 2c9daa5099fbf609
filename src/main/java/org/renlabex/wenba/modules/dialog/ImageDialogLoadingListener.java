/*
 * Hides the dialog's loading view once its image load completes or fails, then runs the base
 * listener's handling.
 */
package org.renlabex.wenba.modules.dialog;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

final class ImageDialogLoadingListener extends SimpleImageLoadingListener {

    final ImageDialog dialog;

    ImageDialogLoadingListener(ImageDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        dialog.loadingView.setVisibility(View.GONE);
        super.onLoadingComplete(imageUri, view, loadedImage);
    }

    @Override
    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
        dialog.loadingView.setVisibility(View.GONE);
        super.onLoadingFailed(imageUri, view, failReason);
    }

}
