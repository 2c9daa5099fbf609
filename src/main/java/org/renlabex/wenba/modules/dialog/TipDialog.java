/*
 * Dialog with a title, three text areas and ok and cancel buttons, using a font loaded from the
 * app's assets. Each setter except setTopBarBackgroundColor packs its values in a Bundle and posts
 * a Message that TipDialogHandler applies, so views change when the handler's Looper runs the
 * message rather than during the call, and setters return this for chaining. The ok and cancel
 * listeners run before the dialog dismisses, and the back key acts like cancel.
 */
package org.renlabex.wenba.modules.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.method.ScrollingMovementMethod;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import org.renlabex.wenba.R;

/***
 * 
 * 系统对话框
 * 
 */

public final class TipDialog extends Dialog implements android.view.View.OnClickListener {

    /**
     * Both stay null until a setter passes a listener; a null argument later keeps the one already
     * set.
     */
    private View.OnClickListener okListener, cancelListener;

    TextView titleView, contentView, bottomView, topView;

    Button okButton,cancelButton;
    
    Typeface typeface;

    private Context context;

    /**
     * Bound to the Looper of the thread that constructs the dialog; every posted setter message
     * runs there.
     */
    private Handler handler = new Handler(new TipDialogHandler(this));

    public TipDialog(Context context) {
        super(context);
        initView(context);
    }

    public TipDialog(Context context, int theme) {
        super(context, theme);
        initView(context);
    }

    private void initView(Context context) {
        this.context = context;
        setContentView(R.layout.wb_dlg);
        // The font is read from assets for each dialog; buttons and the top view get it here, the
        // other text views when the handler sets their text.
        typeface = Typeface.createFromAsset(this.context.getAssets(), "fonts/ys.ttf");

        cancelButton = (Button) findViewById(R.id.wb_zf_dlg_cancel);
        cancelButton.setOnClickListener(this);
        cancelButton.setTypeface(typeface);

        okButton = (Button) findViewById(R.id.wb_zf_dlg_sure);
        okButton.setOnClickListener(this);
        okButton.setTypeface(typeface);

        titleView = (TextView) findViewById(R.id.wb_dlg_title);
        
        contentView = (TextView) findViewById(R.id.wb_dlg_content);
		// Lets long content scroll inside its own view.
		contentView.setMovementMethod(new ScrollingMovementMethod());
        
        topView = (TextView) findViewById(R.id.wb_dlg_topcontent);
        topView.setTypeface(typeface);
        
        bottomView = (TextView) findViewById(R.id.wb_dlg_bottomcontent);
    }
    
    /**
     * Only builds the dialog with the given theme; text and buttons are set afterwards by the
     * caller.
     */
    public static TipDialog getAddContingentMemberVerifyDialog(Context context, int themeResId) {
        TipDialog tipDialog = new TipDialog(context, themeResId);
        return tipDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (view.getId()) {
            // 确定按钮
            case R.id.wb_zf_dlg_sure:
                // The caller's listener runs first, and the dialog dismisses whether or not one
                // was set; cancel below follows the same order.
                if (this.okListener != null) {
                    this.okListener.onClick(view);
                }
                dismiss();
                break;
            // 取消按钮
            case R.id.wb_zf_dlg_cancel:
                if (this.cancelListener != null) {
                    this.cancelListener.onClick(view);
                }
                dismiss();
                break;
            default:
                break;
        }
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Base handling runs first; back then calls the cancel listener with cancelButton as its
        // view, as a click would, and dismisses. false is returned for every key.
        super.onKeyDown(keyCode, event);
        if(keyCode == KeyEvent.KEYCODE_BACK){
            if(this.cancelListener != null){
                this.cancelListener.onClick(this.cancelButton);
            }
            dismiss();
        }
        return false;
    }

    public final TipDialog setMessage(String message) {
        Message obtainMessage = handler.obtainMessage(TipDialogHandler.CONTENT);
        Bundle createBundle = new Bundle();
        createBundle.putString(TipDialogHandler.CONTENT_STRING, message);
        obtainMessage.setData(createBundle);
        handler.sendMessage(obtainMessage);
        return this;
    }
    
    public final TipDialog setCancelButton(String cancelString, int imageId, View.OnClickListener listener) {
        // A null listener keeps the earlier one while the new text and image are still posted.
        if(null != listener){
            this.cancelListener = listener;    
        }
        Message msg = handler.obtainMessage(TipDialogHandler.CANCEL);
        Bundle bundle = new Bundle();
        bundle.putString(TipDialogHandler.CANCEL_STRING, cancelString);
        // An imageId of -1 tells the handler to keep the button's background, and an empty string
        // keeps its text.
        bundle.putInt(TipDialogHandler.IMAGE_ID, imageId);
        msg.setData(bundle);
        handler.sendMessage(msg);
        return this;
    }

    public final TipDialog setOkButton(String okString, int imageId, View.OnClickListener listener) {
        if(null != listener){
            this.okListener = listener;    
        }
        Message msg = handler.obtainMessage(TipDialogHandler.OK);
        Bundle bundle = new Bundle();
        bundle.putString(TipDialogHandler.OK_STRING, okString);
        bundle.putInt(TipDialogHandler.IMAGE_ID, imageId);
        msg.setData(bundle);
        handler.sendMessage(msg);
        return this;
    }
    
    /**
     * The image id comes first in the arguments, then the title text.
     */
    public final TipDialog setTitle(int imageId, String titleString) {
        Message msg = handler.obtainMessage(TipDialogHandler.TITLE);
        Bundle bundle = new Bundle();
        bundle.putString(TipDialogHandler.TITLE_STRING, titleString);
        bundle.putInt(TipDialogHandler.TITLE_IMAGE_ID, imageId);
        msg.setData(bundle);
        handler.sendMessage(msg);
        return this;
    }
    
    public final TipDialog setBottomMessage(String message) {
        Message obtainMessage = handler.obtainMessage(TipDialogHandler.BOTTOM_CONTENT);
        Bundle createBundle = new Bundle();
        createBundle.putString(TipDialogHandler.BOTTOM_CONTENT_STRING, message);
        obtainMessage.setData(createBundle);
        handler.sendMessage(obtainMessage);
        return this;
    }
    /**
     * 上、中、下三段文字一次设置
     */
    public final TipDialog setMessage(String topMessage, String message, String bottomMessage) {
        // Posts three messages in top, middle, bottom order, and the handler applies them in that
        // order.
        return setTopMessage(topMessage).setMessage(message).setBottomMessage(bottomMessage);
    }
    public final TipDialog setTopMessage(String message) {
        Message obtainMessage = handler.obtainMessage(TipDialogHandler.TOP_CONTENT);
        Bundle createBundle = new Bundle();
        createBundle.putString(TipDialogHandler.TOP_CONTENT_STRING, message);
        obtainMessage.setData(createBundle);
        handler.sendMessage(obtainMessage);
        return this;
    }

    @Override
    public final void show() {
        try {
            // As in ImageDialog, a BadTokenException is printed and the dialog stays hidden.
            super.show();
        } catch (WindowManager.BadTokenException e) {
            e.printStackTrace();
        }
    }
    
    public final void setTopBarBackgroundColor(int colorId){
        // Sets the background directly instead of through the handler, so the call must come from
        // the thread that owns the views.
        titleView.setBackgroundResource(colorId);
    }

}
