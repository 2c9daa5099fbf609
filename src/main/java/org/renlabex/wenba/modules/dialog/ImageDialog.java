/*
 * Dialog that shows one image from a URI with a loading view until loading ends; tapping the image
 * closes it. setMessage does not touch views itself but posts the URI to ImageDialogHandler, which
 * starts the load, and ImageDialogLoadingListener hides the loading view when the load completes
 * or fails.
 */
package org.renlabex.wenba.modules.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import org.renlabex.wenba.R;
import org.renlabex.wenba.WenbaApplication;
import org.renlabex.wenba.util.DisplayUtils;

/***
 * 
 * 图片对话框
 * 
 */

public final class ImageDialog extends Dialog implements android.view.View.OnClickListener {

    public ImageView image;

    ViewGroup loadingView;

    WenbaApplication app;

    private Context context;

    /**
     * Handler(Callback) binds to the Looper of the constructing thread, so the dialog must be
     * created on a thread with a Looper, and posted work runs there.
     */
    private Handler handler = new Handler(new ImageDialogHandler(this));

    public ImageDialog(Context context) {
        super(context);
        initView(context);
    }

    public ImageDialog(Context context, int theme) {
        super(context, theme);
        initView(context);
    }

    private void initView(Context context) {
        this.context = context;
        app = (WenbaApplication) this.context.getApplicationContext();
        // Sets a negative y offset of 20 dp, converted to pixels for the screen density.
        getWindow().getAttributes().y = DisplayUtils.dipToPx(this.context, -20);
        setContentView(R.layout.wb_img_dlg);
        image = (ImageView) findViewById(R.id.wb_img_dlg_imageView);
        image.setOnClickListener(this);
        loadingView = (ViewGroup) findViewById(R.id.wb_img_dlg_loading_layout);
        // A touch outside the window cancels the dialog.
        setCanceledOnTouchOutside(true);
    }

    public static ImageDialog getAddContingentMemberVerifyDialog(Context context, int themeResId) {
        ImageDialog imageTipDialog = new ImageDialog(context, themeResId);
        return imageTipDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (view.getId()) {
        // 点击图片关闭
            case R.id.wb_img_dlg_imageView:
                dismiss();
                break;
            default:
                break;
        }
    }

    public final ImageDialog setMessage(String message) {
        Message obtainMessage = handler.obtainMessage(ImageDialogHandler.CONTENT);
        Bundle createBundle = new Bundle();
        createBundle.putString(ImageDialogHandler.CONTENT_STRING, message);
        obtainMessage.setData(createBundle);
        // Returns before the image is set, since the handler applies it later; returning this lets
        // calls chain.
        handler.sendMessage(obtainMessage);
        return this;
    }

    @Override
    public final void show() {
        try {
            // A BadTokenException, thrown when the window cannot be added, is printed and
            // swallowed, so the dialog simply does not appear.
            super.show();
        } catch (WindowManager.BadTokenException e) {
            e.printStackTrace();
        }
    }

}
