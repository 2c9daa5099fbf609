/*
 * Builds a dialog that shows one line of content in a typeface read from the app's assets.
 * setMessage posts the text as a Message with what 0 to MessageDialogHandler. That handler writes
 * the text into messageView on a later pass of the constructing thread's message loop.
 */
package org.renlabex.wenba.modules.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.WindowManager;
import android.widget.TextView;

import org.renlabex.wenba.R;
import org.renlabex.wenba.util.DisplayUtils;

public final class MessageDialog extends Dialog  {
	/**
	 * Public, and written by MessageDialogHandler when it processes queued messages.
	 */
	public TextView messageView;
	/**
     * 动态Handler
     */
    private Handler handler = new Handler(new MessageDialogHandler(this));

    private Context context;
    private Typeface typeface;//字体

    /**
     * The handler field is initialised before this body runs, on the caller's Looper. initView
     * then inflates the layout.
     */
    public MessageDialog(Context context) {
        super(context);
        initView(context);
    }

    public MessageDialog(Context context, int theme) {
        super(context, theme);
        initView(context);
    }

    private void initView(Context context) {
        this.context = context;

        this.typeface = Typeface.createFromAsset(this.context.getAssets(), "fonts/ys.ttf");

        // Sets the window's y offset to DisplayUtils.dipToPx's result for -20 before the content
        // view is set.
        getWindow().getAttributes().y = DisplayUtils.dipToPx(this.context, -20);
        setContentView(R.layout.dialog_teacher_correct_message);

        messageView = (TextView) findViewById(R.id.tv_content);
        messageView.setTypeface(typeface);

    }
    /**
     * 获取MessageDialog实例
     */
    public static MessageDialog getAddContingentMemberVerifyDialog(Context context, int theme) {
        // Factory that only calls the two-argument constructor.
        return new MessageDialog(context, theme);
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Lets Dialog handle every key, including Back, but ignores its result and returns false.
        // This dialog has no buttons or listeners of its own.
        super.onKeyDown(keyCode, event);
        return false;
    }


    /**
     * 动态设置消息内容
     *
     * @param messageStr 消息内容字符串
     * @return MessageDialog实例
     */
    public final MessageDialog setMessage(String messageStr) {
        Message msg = handler.obtainMessage(0);
        Bundle bundle = new Bundle();
        // The key contentString must match the key MessageDialogHandler reads.
        bundle.putString("contentString", messageStr);
        msg.setData(bundle);
        handler.sendMessage(msg);
        return this;
    }


    @Override
    public final void show() {
        try {
            // A BadTokenException from an invalid window token is only printed, so the call
            // returns without showing the dialog.
            super.show();/// 显示对话框
        } catch (WindowManager.BadTokenException e) {

            e.printStackTrace();
        }
    }
}
