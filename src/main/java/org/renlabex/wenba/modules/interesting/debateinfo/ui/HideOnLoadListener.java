/*
 * Hides a separate progress view when an image load ends, whether it succeeds or fails, then runs
 * the SimpleImageLoadingListener behaviour for that event. Cancellation is not overridden, so a
 * cancelled load leaves the progress view as it was.
 */
package org.renlabex.wenba.modules.interesting.debateinfo.ui;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

final class HideOnLoadListener extends SimpleImageLoadingListener {
    final DebateInfoDetailActivity activity;
    /**
     * The indicator to hide; it is not the image view passed to the callbacks.
     */
    private final ViewGroup loadingView;

    HideOnLoadListener(DebateInfoDetailActivity debateInfoDetailActivity, ViewGroup progressView) {
        activity = debateInfoDetailActivity;
        this.loadingView = progressView;
    }

    @Override
    public final void onLoadingComplete(String imageUri, View view, Bitmap bitmap) {
        // GONE, so the view is removed from layout as well as hidden.
        this.loadingView.setVisibility(View.GONE);
        super.onLoadingComplete(imageUri, view, bitmap);
    }

    @Override
    public final void onLoadingFailed(String imageUri, View view, FailReason failReason) {
        // Failure hides the indicator too, so a failed image does not leave it showing.
        this.loadingView.setVisibility(View.GONE);
        super.onLoadingFailed(imageUri, view, failReason);
    }
}
