/*
 * Runs the work queued by ImageDialog.setMessage: shows the loading view and, for a non-empty URI,
 * starts the image load with the application's imageOptions and a listener that hides the loading
 * view again.
 */
package org.renlabex.wenba.modules.dialog;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import com.nostra13.universalimageloader.core.ImageLoader;

final class ImageDialogHandler implements Handler.Callback {

    static final int CONTENT = 0;

    static final String CONTENT_STRING = "contentString";

    final ImageDialog dialog;

    ImageDialogHandler(ImageDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {

            case CONTENT:
                Bundle contentBundle = msg.getData();
                String contentString = contentBundle.getString(CONTENT_STRING);
                dialog.loadingView.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(contentString)) {
                    ImageLoader.getInstance().displayImage(contentString, dialog.image, dialog.app.imageOptions,
                            new ImageDialogLoadingListener(dialog));
                }
                break;
            default:
                break;
        }
        // Returning false lets the Handler also run its own handleMessage.
        return false;
    }

};
