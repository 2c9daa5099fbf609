/*
 * Builds a dialog with a message line, a text input, a hint line and OK and Cancel buttons, all
 * drawn in a typeface loaded from the app's assets. The setters do not touch views directly. Each
 * one packs its arguments into a Bundle and posts a Message whose what code (0 message, 1 OK, 2
 * cancel, 3 title) AddContingentMemberHandler reads. The change therefore lands on a later pass of
 * the constructing thread's message loop. Button clicks and the Back key run the listeners the
 * caller stored, and the typed text is read back through getVerifyInfo.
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
import org.renlabex.wenba.util.DisplayUtils;

public final class AddContingentMemberDialog extends Dialog implements View.OnClickListener {
    /**
     * Package-private so AddContingentMemberHandler, in the same package, can set their text and
     * background while it processes queued messages.
     */
    Button okButton;
    Button cancelButton;
    TextView messageView;
    /**
     * Public, and read by AddContingentMemberTextWatcher, which hides it when the input changes.
     */
    public TextView hintView;
    private EditText verifyInput;
    /**
     * These stay null until setOkButton or setCancelButton receives a non-null listener, so
     * onClick and onKeyDown check for null before calling them.
     */
    private View.OnClickListener okListener, cancelListener;


    /**
     * 动态Handler
     */
    private Handler handler = new Handler(new AddContingentMemberHandler(this));

    private Context context;
    private Typeface typeface;//字体

    /**
     * The handler field is initialised before this body runs and binds to the calling thread's
     * Looper, so construction must happen on a thread that has one. initView then inflates the
     * layout, so the setters can be called as soon as construction returns.
     */
    public AddContingentMemberDialog(Context context) {
        super(context);
        initView(context);
    }

    public AddContingentMemberDialog(Context context, int theme) {
        super(context, theme);
        initView(context);
    }

    private void initView(Context context) {
        this.context = context;
        // A fresh Typeface is read from the asset file each time a dialog is constructed.
        this.typeface = Typeface.createFromAsset(this.context.getAssets(), "fonts/ys.ttf");

        // Writes straight into the window's LayoutParams, setting its y offset to what
        // DisplayUtils.dipToPx returns for -20, before the content view is set.
        getWindow().getAttributes().y = DisplayUtils.dipToPx(this.context, -20);
        // Must come before the findViewById calls below, which return null until the layout is
        // inflated.
        setContentView(R.layout.dialog_add_contingent_member_layout);

        okButton = (Button) findViewById(R.id.joinContingentVerify_ok_button);
        okButton.setOnClickListener(this);
        cancelButton = (Button) findViewById(R.id.joinContingentVerify_cancel_button);
        cancelButton.setOnClickListener(this);
        okButton.setTypeface(typeface);
        cancelButton.setTypeface(typeface);

        messageView = (TextView) findViewById(R.id.joinContingentVerify_top_title);
        messageView.setTypeface(typeface);

        verifyInput = (EditText) findViewById(R.id.joinContingentVerify_content);
        verifyInput.setTypeface(typeface);
        // The watcher calls back into getVerifyInfo and hintView on every edit. hintView is only
        // found just below, which works because no edit can happen before construction ends.
        verifyInput.addTextChangedListener(new AddContingentMemberTextWatcher(this));

        hintView = (TextView) findViewById(R.id.add_member_hint_text);
        hintView.setTypeface(typeface);
    }


    /**
     * 获取AddContingentMemberDialog实例
     */
    public static AddContingentMemberDialog getAddContingentMemberVerifyDialog(Context context, int theme) {
        // Static factory that only forwards to the two-argument constructor.
        return new AddContingentMemberDialog(context, theme);
    }


    /**
     * 获取验证信息
     */
    public final String getVerifyInfo(){

        // Returns the current input as a String, which is empty when nothing has been typed.
        return verifyInput.getText().toString();
    }

    /**
     * 按钮点击事件
     *
     * @param v 事件源
     */
    @Override
    public final void onClick(View v) {
        // Dispatches by view id. The caller's listener runs first, with the clicked button as its
        // source, so it can still read getVerifyInfo before any dismissal.
        switch (v.getId()) {
            case R.id.joinContingentVerify_cancel_button:
                if (cancelListener != null) {
                    cancelListener.onClick(v);
                }
                dismiss();
                break;
            // Unlike Cancel, OK leaves the dialog open, so the OK listener must call dismiss
            // itself, for example after checking getVerifyInfo.
            case R.id.joinContingentVerify_ok_button:
                if (okListener != null) {
                    okListener.onClick(v);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is treated like Cancel: the cancel listener runs with cancelButton as its source
        // and the dialog is dismissed. The result of super is ignored and false is always
        // returned.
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
     * @return AddContingentMemberDialog实例
     */
    public final AddContingentMemberDialog setCancelButton(String cancelButtonStr, int imageId,
                                                           View.OnClickListener listener) {
        // A null listener keeps whatever listener was set before, so a listener cannot be cleared
        // through this method.
        if (listener != null) {
            this.cancelListener = listener;
        }

        // Uses what 2 with keys cancelString and imageId. The handler skips the text when it is
        // null or empty, and skips the background when imageId is -1. Example:
        // setCancelButton(null, -1, l) stores l and leaves the button looking as the layout
        // defines it.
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
     * @return AddContingentMemberDialog实例
     */
    public final AddContingentMemberDialog setMessage(String messageStr) {
        // Uses what 0 with key messageString, which the handler writes into messageView. The text
        // appears only once the queued message is handled, not when this method returns.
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
     * @return AddContingentMemberDialog实例
     */
    public final AddContingentMemberDialog setOkButton(String okButtonStr, int imageId,
                                                       View.OnClickListener listener) {

        // Same null rule as setCancelButton: passing null keeps the earlier OK listener.
        if (listener != null) {
            this.okListener = listener;
        }

        // Uses what 1 with keys okString and imageId. Pass -1 as imageId to keep the layout's
        // background.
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
     * @return AddContingentMemberDialog实例
     */
    public final AddContingentMemberDialog setTitle(int imageId, String titleStr) {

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
        // WindowManager.BadTokenException is thrown when the window token the dialog would attach
        // to is no longer valid. It is only printed here, so the call returns without showing
        // anything instead of crashing the caller.
        try {
            super.show();/// 显示对话框
        } catch (WindowManager.BadTokenException e) {

            e.printStackTrace();
        }
    }
}
