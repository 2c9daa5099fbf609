/*
 * Builds a single-button dialog with a title line, a content line and a Cancel button, drawn in a
 * typeface read from the app's assets. Setters pack text into a Bundle and post it to a Handler
 * with what codes 0 (content), 2 (cancel) and 3 (title). AddMemberVerifyHandler applies these on a
 * later pass of the constructing thread's message loop. Cancel clicks and the Back key run the
 * stored cancel listener and then dismiss the dialog.
 */
package org.renlabex.wenba.modules.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import org.renlabex.wenba.R;
import org.renlabex.wenba.util.DisplayUtils;

public final class AddMemberVerifyDialog extends Dialog implements View.OnClickListener{
    /**
     * Package-private so AddMemberVerifyHandler can update these views from queued messages.
     */
    TextView messageView;
    TextView titleView;
    Button cancelButton;

    /**
     * Null until setCancelButton receives a non-null listener.
     */
    private View.OnClickListener cancelListener;


    /**
     * 动态Handler
     */
    private Handler handler = new Handler(new AddMemberVerifyHandler(this));

    private Context context;
    private Typeface typeface;//字体

    /**
     * The handler field is built before this body runs, on the calling thread's Looper. initView
     * then inflates the layout, so the views exist when construction returns.
     */
    public AddMemberVerifyDialog(Context context) {
        super(context);
        initView(context);
    }

    public AddMemberVerifyDialog(Context context, int theme) {
        super(context, theme);
        initView(context);
    }

    private void initView(Context context) {
        this.context = context;
        this.typeface = Typeface.createFromAsset(this.context.getAssets(), "fonts/ys.ttf");

        // Sets the window's y offset to DisplayUtils.dipToPx's result for -20 by writing into the
        // live LayoutParams, before the content is set.
        getWindow().getAttributes().y = DisplayUtils.dipToPx(this.context, -20);
        // Inflates the layout. The findViewById lookups below depend on it and return null without
        // it.
        setContentView(R.layout.dialog_add_member_layout);


        cancelButton = (Button) findViewById(R.id.joinContingentVerify_cancel_button);
        cancelButton.setOnClickListener(this);
        cancelButton.setTypeface(typeface);

        titleView = (TextView) findViewById(R.id.joinContingentVerify_top_title);
        titleView.setTypeface(typeface);

        messageView = (TextView) findViewById(R.id.tv_content);
        messageView.setTypeface(typeface);

    }


    /**
     * 获取AddMemberVerifyDialog实例
     */
    public static AddMemberVerifyDialog getAddContingentMemberVerifyDialog(Context context, int theme) {
        // Factory that only calls the two-argument constructor.
        return new AddMemberVerifyDialog(context, theme);
    }


    /**
     * 按钮点击事件
     *
     * @param v 事件源
     */
    @Override
    public final void onClick(View v) {
        // Only the cancel button is registered with this listener, so only its id is matched. The
        // listener runs before dismiss.
        switch (v.getId()) {
            case R.id.joinContingentVerify_cancel_button:
                if (cancelListener != null) {
                    cancelListener.onClick(v);
                }
                dismiss();
                break;

            default:
                break;
        }
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back runs the cancel listener with cancelButton as its source, then dismisses. The
        // result of super is discarded and false is returned.
        super.onKeyDown(keyCode, event);

        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (cancelListener != null) {
                cancelListener.onClick(cancelButton);
            }
            dismiss();
        }
        return false;
    }

    /**
     * 动态设置取消按钮的文字、背景以及监听事件
     *
     * @param cancelButtonStr Button字符串
     * @param imageId         Button图片ID
     * @param listener        事件监听器
     * @return AddMemberVerifyDialog实例
     */
    public final AddMemberVerifyDialog setCancelButton(String cancelButtonStr, int imageId,
                                                            View.OnClickListener listener) {
        // A null listener leaves the previous one in place.
        if (listener != null) {
            this.cancelListener = listener;
        }

        // Uses what 2 with cancelString and imageId. Null or empty text, or an imageId of -1,
        // leaves that part of the button as laid out.
        Message msg = handler.obtainMessage(2);
        Bundle bundle = new Bundle();
        bundle.putString("cancelString", cancelButtonStr);
        bundle.putInt("imageId", imageId);
        msg.setData(bundle);
        handler.sendMessage(msg);
        return this;
    }

    /**
     * 动态设置消息内容
     *
     * @param messageStr 消息内容字符串
     * @return AddMemberVerifyDialog实例
     */
    public final AddMemberVerifyDialog setMessage(String messageStr) {
        // Uses what 0 with key contentString, which must match the key AddMemberVerifyHandler
        // reads for code 0.
        Message msg = handler.obtainMessage(0);
        Bundle bundle = new Bundle();
        bundle.putString("contentString", messageStr);
        msg.setData(bundle);
        handler.sendMessage(msg);
        return this;
    }


    /**
     * 动态设置Titile的文字、背景
     *
     * @param imageId    Title图片ID
     * @param titleStr   Title字符串
     * @return AddMemberVerifyDialog实例
     */
    public final AddMemberVerifyDialog setTitle(int imageId, String titleStr) {

        // Uses what 3. The handler puts titleString into titleView once the message is processed.
        Message msg = handler.obtainMessage(3);
        Bundle bundle = new Bundle();
        bundle.putString("titleString", titleStr);
        bundle.putInt("titleImageId", imageId);
        msg.setData(bundle);
        handler.sendMessage(msg);
        return this;
    }


    /**
     * 设置TopBar背景颜色
     */
    public final void setTopBarBackgroundColor(int colorId) {
        // Runs synchronously, unlike the setters. colorId goes to setBackgroundResource, so it
        // must be a resource id (color or drawable), not an ARGB value.
        titleView.setBackgroundResource(colorId);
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
