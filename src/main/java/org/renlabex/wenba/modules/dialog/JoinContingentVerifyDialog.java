/*
 * Builds a verification dialog with a message line, a text input, a warning line and OK and Cancel
 * buttons, using the typeface held by WenbaApplication. Setters do not touch views; they post
 * Bundle-carrying Messages (0 message, 1 OK, 2 cancel, 3 title) that JoinContingentVerifyHandler
 * applies on a later pass of the constructing thread's message loop.
 * JoinContingentVerifyTextWatcher shows the warning while the input is empty. Both buttons run
 * their listener and then dismiss, and Back and touches outside the dialog also close it.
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
import android.widget.EditText;
import android.widget.TextView;

import org.renlabex.wenba.R;
import org.renlabex.wenba.WenbaApplication;
import org.renlabex.wenba.util.DisplayUtils;

public final class JoinContingentVerifyDialog extends Dialog implements View.OnClickListener {
    /**
     * Package-private for JoinContingentVerifyHandler and JoinContingentVerifyTextWatcher, which
     * update these views.
     */
    Button okButton;
    Button cancelButton;
    TextView messageView;
    TextView warningView;
    private EditText verifyInput;
    /**
     * These remain null until the matching setter receives a non-null listener.
     */
    private View.OnClickListener okListener, cancelListener;


    /**
     * 动态Handler
     */
    private Handler handler = new Handler(new JoinContingentVerifyHandler(this));

    private Context context;
    private Typeface typeface;//字体

    /**
     * The handler field is initialised first, on the calling thread's Looper. initView then
     * inflates the layout and wires up the views.
     */
    public JoinContingentVerifyDialog(Context context) {
        super(context);
        initView(context);
    }

    public JoinContingentVerifyDialog(Context context, int theme) {
        super(context, theme);
        initView(context);
    }

    private void initView(Context context) {
        this.context = context;
        // Casts the application context, so construction throws ClassCastException unless the
        // app's Application object is a WenbaApplication. The typeface comes from that object
        // instead of being read from an asset here.
        WenbaApplication application = (WenbaApplication) this.context.getApplicationContext();
        this.typeface = application.getTypeface();

        // Sets the window's y offset to DisplayUtils.dipToPx's result for -20 by writing into the
        // live LayoutParams.
        getWindow().getAttributes().y = DisplayUtils.dipToPx(this.context, -20);
        // Must precede the findViewById lookups below, which return null until the layout is
        // inflated.
        setContentView(R.layout.dialog_join_verify_layout);

        okButton = (Button) findViewById(R.id.joinContingentVerify_ok_button);
        okButton.setOnClickListener(this);
        okButton.setTypeface(typeface);
        cancelButton = (Button) findViewById(R.id.joinContingentVerify_cancel_button);
        cancelButton.setOnClickListener(this);
        cancelButton.setTypeface(typeface);

        messageView = (TextView) findViewById(R.id.joinContingentVerify_top_title);
        messageView.setTypeface(typeface);

        // A touch outside cancels the dialog through Dialog's own path, which does not call
        // cancelListener, unlike the Cancel button and Back.
        setCanceledOnTouchOutside(true);
        warningView = (TextView) findViewById(R.id.join_contingent_warning);
        warningView.setTypeface(typeface);

        verifyInput = (EditText) findViewById(R.id.joinContingentVerify_content);
        verifyInput.setTypeface(typeface);
        // Attached last, after warningView exists, because the watcher toggles warningView on
        // every edit.
        verifyInput.addTextChangedListener(new JoinContingentVerifyTextWatcher(this));
    }


    /**
     * 获取JoinContingentVerifyDialog实例
     */
    public static JoinContingentVerifyDialog getJoinContingentVerifyDialog(Context context, int theme) {
        // Factory that only forwards to the two-argument constructor.
        return new JoinContingentVerifyDialog(context, theme);
    }


    /**
     * 获取验证信息
     */
    public final String getVerifyInfo(){

        // Returns the current input as a String, empty when nothing is typed. It can still be read
        // inside the OK listener, because onClick calls that listener before dismiss.
        return verifyInput.getText().toString();
    }

    /**
     * 按钮点击事件
     *
     * @param v 事件源
     */
    @Override
    public final void onClick(View v) {
        // Each branch runs the caller's listener first, with the button as its source, and then
        // dismisses, so the listener sees the dialog still open with its input intact.
        switch (v.getId()) {
            case R.id.joinContingentVerify_cancel_button:
                if (cancelListener != null) {
                    cancelListener.onClick(v);
                }
                dismiss();
                break;
            // OK closes the dialog after its listener returns, whether or not the input was
            // filled.
            case R.id.joinContingentVerify_ok_button:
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
        // Back runs the cancel listener with cancelButton as its source, then dismisses. The
        // result of super is ignored and false is returned.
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
     * @return JoinContingentVerifyDialog实例
     */
    public final JoinContingentVerifyDialog setCancelButton(String cancelButtonStr, int imageId,
                                                            View.OnClickListener listener) {
        // A null listener keeps the one set earlier, so a listener cannot be cleared through this
        // method.
        if (listener != null) {
            this.cancelListener = listener;
        }

        // Uses what 2 with cancelString and imageId. Null or empty text, or imageId -1, keeps that
        // part of the button unchanged.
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
     * @return JoinContingentVerifyDialog实例
     */
    public final JoinContingentVerifyDialog setMessage(String messageStr) {
        // Uses what 0 with key messageString. The text shows only after the handler processes the
        // message.
        Message msg = handler.obtainMessage(0);
        Bundle bundle = new Bundle();
        bundle.putString("messageString", messageStr);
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
     * @return JoinContingentVerifyDialog实例
     */
    public final JoinContingentVerifyDialog setOkButton(String okButtonStr, int imageId,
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
     * @return JoinContingentVerifyDialog实例
     */
    public final JoinContingentVerifyDialog setTitle(int imageId, String titleStr) {

        Message msg = handler.obtainMessage(3);
        Bundle bundle = new Bundle();
        bundle.putString("titleString", titleStr);
        bundle.putInt("titleImageId", imageId);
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
