/*
 * Shows one line of text in a dialog that uses the ys.ttf asset font. Both constructors run init,
 * which inflates message_dialog and keeps its message TextView. setMessage then hands the text to
 * a Handler, whose DialogMessageCallback writes it into that view.
 */
package org.renlabex.wenba.modules.radiostation.textbookradio.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.WindowManager;
import android.widget.TextView;

import org.renlabex.wenba.R;
import org.renlabex.wenba.util.DisplayUtils;

/**
 * 对android Dialog进行扩展的简单自定义Dialog，用于显示一条消息
 * 
 */
public final class MessageDialog extends Dialog {
    
    public MessageDialog(final Context context) {
        super(context);
        init(context);
    }
    
    public MessageDialog(final Context context, final int theme) {
        super(context, theme);
        init(context);
    }
    
    private void init(final Context context2) {
        context = context2;
        typeface = Typeface.createFromAsset(context.getAssets(), "fonts/ys.ttf");
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // Offsets the window's y position by -20 dip, converted to pixels for this screen.
        params.y = DisplayUtils.dipToPx(context, -20);
        
        setContentView(R.layout.message_dialog);
        messageView = (TextView) findViewById(R.id.message);
        messageView.setTypeface(typeface);
        setCanceledOnTouchOutside(true);
        
    }
    
    private Context context;
    private Typeface typeface;
    
    @Override
    public final void show() {
        try {
            super.show();
        }
        catch (WindowManager.BadTokenException e) {
            // A BadTokenException, raised when the window token is no longer valid, is logged and
            // the dialog stays hidden instead of crashing the caller.
            e.printStackTrace();
        }
        
    }
    
    /**
     * Built without a Looper argument, so it binds to the looper of the thread that constructs the
     * dialog, and that thread must have one.
     */
    private Handler handler = new Handler(new DialogMessageCallback(this));
    
    /**
     * 获取对话框
     * 
     * @param context
     * @param theme
     *            主题
     * @return MessageDialog
     */
    public static MessageDialog getAddContingentMemberVerifyDialog(final Context context, final int theme) {
        return new MessageDialog(context, theme);
    }
    
    public TextView messageView;
    
    /*************************************************************************************************
     * 设置对话框内容
     * 
     * @param message
     * @return MessageDialog
     */
    public final MessageDialog setMessage(final String message) {
        // Message code 0 and key contentString must match DialogMessageCallback; the text appears
        // when the handler processes the message, not before this method returns.
        Message msg = handler.obtainMessage(0);
        Bundle bundle = new Bundle();
        bundle.putString("contentString", message);
        msg.setData(bundle);
        handler.sendMessage(msg);
        return this;
    }
    
}
