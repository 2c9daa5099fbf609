/*
 * Builds a two-button dialog with a title, a top message line, a content line and Cancel and OK
 * buttons, drawn in a typeface read from the app's assets. Setters post Bundle-carrying Messages
 * (0 content, 1 OK, 2 cancel, 3 title, 5 top message) that TopMessageDialogHandler applies on a
 * later pass of the constructing thread's message loop. Either button runs its listener and then
 * dismisses. Back and outside touches close the dialog without calling any listener.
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

/**
 * 自定义Dialog
 */
public final class TopMessageDialog extends Dialog implements View.OnClickListener{
    /**
     * Package-private so TopMessageDialogHandler can write these views while handling queued
     * messages.
     */
    TextView titleView;
    TextView topMessageView;
    TextView messageView;
    Button cancelButton;
    Button okButton;

    /**
     * Both stay null until the matching setter receives a non-null listener.
     */
    private View.OnClickListener cancelListener, okListener;


    /**
     * 动态Handler
     */
    private Handler handler = new Handler(new TopMessageDialogHandler(this));

    private Context context;
    private Typeface typeface;//字体

    /**
     * The handler field is initialised before this body runs, on the calling thread's Looper.
     * initView then inflates the layout and finds the views.
     */
    public TopMessageDialog(Context context) {
        super(context);
        initView(context);
    }

    public TopMessageDialog(Context context, int theme) {
        super(context, theme);
        initView(context);
    }

    private void initView(Context context) {
        this.context = context;
        // Inflated before the lookups below, which return null without it. Unlike the other
        // dialogs, no window offset is set here.
        setContentView(R.layout.dialog_top_message_layout);

        // A fresh Typeface is read from the asset on every construction.
        typeface = Typeface.createFromAsset(this.context.getAssets(), "fonts/ys.ttf");

        cancelButton = (Button) findViewById(R.id.joinContingentVerify_cancel_button);
        cancelButton.setOnClickListener(this);
        cancelButton.setTypeface(typeface);

        // The OK button has its own id, change_verify_method_ok, which is the id onClick matches.
        okButton = (Button) findViewById(R.id.change_verify_method_ok);
        okButton.setOnClickListener(this);
        okButton.setTypeface(typeface);

        titleView = (TextView) findViewById(R.id.joinContingentVerify_top_title);
        titleView.setTypeface(typeface);

        messageView = (TextView) findViewById(R.id.tv_content);
        messageView.setTypeface(typeface);

        topMessageView = (TextView) findViewById(R.id.tv_top_content);
        topMessageView.setTypeface(typeface);

        // Outside touches cancel through Dialog's own path, which calls neither cancelListener nor
        // okListener.
        setCanceledOnTouchOutside(true);

    }


    /**
     * 获取TopMessageDialog实例
     */
    public static TopMessageDialog getAddContingentMemberVerifyDialog(Context context, int theme) {
        // Factory that only forwards to the two-argument constructor.
        return new TopMessageDialog(context, theme);
    }


    /**
     * 按钮点击事件
     *
     * @param v 事件源
     */
    @Override
    public final void onClick(View v) {
        // The listener runs first, with the clicked button as its source, and the dialog is
        // dismissed afterwards.
        switch (v.getId()) {
            case R.id.joinContingentVerify_cancel_button:
                if (cancelListener != null) {
                    cancelListener.onClick(v);
                }
                dismiss();
                break;
            case R.id.change_verify_method_ok:
                if (okListener != null) {
                    okListener.onClick(v);
                }
                dismiss();
                break;
            default:
                break;
        }
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back dismisses without calling cancelListener, unlike the Cancel button. false is
        // returned regardless of the result of super.
        super.onKeyDown(keyCode, event);

        if (keyCode == KeyEvent.KEYCODE_BACK) {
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
     * @return TopMessageDialog实例
     */
    public final TopMessageDialog setCancelButton(String cancelButtonStr, int imageId,
                                                            View.OnClickListener listener) {
        // A null listener keeps the previous one, so a listener cannot be cleared through this
        // method.
        if (listener != null) {
            this.cancelListener = listener;
        }

        // Uses what 2 with cancelString and imageId. Null or empty text, or imageId -1, keeps that
        // part of the button as it is.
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
     * @return TopMessageDialog实例
     */
    public final TopMessageDialog setMessage(String messageStr) {
        // Uses what 0 with key contentString, which the handler writes into messageView, not into
        // the top line.
        Message msg = handler.obtainMessage(0);
        Bundle bundle = new Bundle();
        bundle.putString("contentString", messageStr);
        msg.setData(bundle);
        handler.sendMessage(msg);
        return this;
    }

    /**
     * 动态设置确定按钮的文字、背景以及监听事件
     *
     * @param okButtonStr Button字符串
     * @param imageId     Button图片ID
     * @param listener    事件监听器
     * @return TopMessageDialog实例
     */
    public final TopMessageDialog setOkButton(String okButtonStr, int imageId,
                                                        View.OnClickListener listener) {

        // Same null rule as setCancelButton: passing null keeps the earlier OK listener.
        if (listener != null) {
            this.okListener = listener;
        }

        // Uses what 1 with okString and imageId. Pass -1 to keep the layout's background.
        Message msg = handler.obtainMessage(1);
        Bundle bundle = new Bundle();
        bundle.putString("okString", okButtonStr);
        bundle.putInt("imageId", imageId);
        msg.setData(bundle);
        handler.sendMessage(msg);
        return this;
    }

    /**
     * 动态设置Titile的文字、背景
     *
     * @param imageId    Title图片ID
     * @param titleStr   Title字符串
     * @return TopMessageDialog实例
     */
    public final TopMessageDialog setTitle(int imageId, String titleStr) {

        // Uses what 3. The handler sets titleString on titleView.
        Message msg = handler.obtainMessage(3);
        Bundle bundle = new Bundle();
        bundle.putString("titleString", titleStr);
        bundle.putInt("titleImageId", imageId);
        msg.setData(bundle);
        handler.sendMessage(msg);
        return this;
    }


    /**
     * 动态设置最顶层消息内容
     *
     * @param topmessageStr 最顶层消息内容字符串
     * @return TopMessageDialog实例
     */
    public final TopMessageDialog setTopMessage(String topmessageStr) {
        // Uses what 5 with key topcontentString, which the handler routes to topMessageView.
        Message msg = handler.obtainMessage(5);
        Bundle bundle = new Bundle();
        bundle.putString("topcontentString", topmessageStr);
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
