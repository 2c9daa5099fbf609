/*
 * Builds a dialog with a message line, a text input with a hint, and ok and cancel buttons, all in
 * one typeface loaded from the app's assets. The setters return the dialog for chaining and do not
 * touch views themselves: each posts a Message to the dialog's own Handler, and
 * DialogMessageCallback updates the views when the looper reaches that message. A tap on either
 * button runs the caller's listener first and then dismisses the dialog. The back key acts like
 * cancel.
 */
package org.renlabex.wenba.modules.interaction.sentence.dialog;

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

public final class VerifyDialog extends Dialog implements android.view.View.OnClickListener
{
    /**
     * Created in each constructor around a DialogMessageCallback. Handler(Callback) binds to the
     * looper of the constructing thread, so the view updates run on that thread.
     */
    private Handler handler;
    private Context context;
    /**
     * Both stay null until a setter receives a non-null listener. Passing null later does not
     * clear a listener set earlier.
     */
    private android.view.View.OnClickListener okOnClickListener;
    private android.view.View.OnClickListener cancelOnClickListener;
    private EditText verifyInput;
    private Typeface typeface;

    /**
     * Package-visible so that DialogMessageCallback and VerifyInfoWatcher can change these views.
     */
    TextView messageView;
    TextView primaryTextView;
    Button okButton;
    Button cancelButton;

    public VerifyDialog(Context context)
    {
        super(context);
        handler = new Handler(new DialogMessageCallback(this));
        init(context);
    }

    public VerifyDialog(Context context, int i)
    {
        super(context, i);
        handler = new Handler(new DialogMessageCallback(this));
        init(context);
    }
    
    private void init(Context context)
    {
    	this.context = context;
    	typeface = Typeface.createFromAsset(context.getAssets(), "fonts/ys.ttf");
        // Moves the window's y offset by -20 dip, converted through DisplayUtils.dipToPx, by
        // changing the layout params in place.
        getWindow().getAttributes().y = DisplayUtils.dipToPx(context, -20);
        setContentView(R.layout.dialog_add_member_verify);
        okButton = (Button)findViewById(R.id.btn_ok);
        okButton.setOnClickListener(this);
        cancelButton = (Button)findViewById(R.id.btn_cancel);
        cancelButton.setOnClickListener(this);
        
        okButton.setTypeface(typeface);
        cancelButton.setTypeface(typeface);
        messageView = (TextView)findViewById(R.id.tv_message);
        messageView.setTypeface(typeface);
        primaryTextView = (TextView)findViewById(R.id.tv_hint);
        primaryTextView.setTypeface(typeface);
        verifyInput = (EditText) findViewById(R.id.et_verify_info);
        verifyInput.setTypeface(typeface);
        // The watcher shows primaryTextView while the input is empty and hides it once text is
        // typed.
        verifyInput.addTextChangedListener(new VerifyInfoWatcher(this));
    }

    public static VerifyDialog getAddContingentMemberVerifyDialog(Context context, int style)
    {
        return new VerifyDialog(context, style);
    }

    public final String getVerifyInfo()
    {
        return verifyInput.getText().toString();
    }

    @Override
    public final void onClick(View view)
    {
        // Both buttons report here. The caller's listener runs before dismiss(), so it still runs
        // while the dialog is showing and can read getVerifyInfo().
        switch(view.getId())
        {
        case R.id.btn_ok: 
            if(okOnClickListener != null)
                okOnClickListener.onClick(view);
            dismiss();
            break;
        case R.id.btn_cancel: 
            if(cancelOnClickListener != null)
            {
                cancelOnClickListener.onClick(view);
            }
            dismiss();
            break;
        default:
            break;
        }
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent keyevent)
    {
        // super is called first. For the back key, the cancel listener then runs with cancelButton
        // as its view, as a cancel tap would, and the dialog dismisses. false is returned for
        // every key.
        super.onKeyDown(keyCode, keyevent);
        if(keyCode == KeyEvent.KEYCODE_BACK)
        {
            if(cancelOnClickListener != null)
                cancelOnClickListener.onClick(cancelButton);
            dismiss();
        }
        return false;
    }

    /**
     * A null listener keeps the current one, an empty string keeps the label and -1 keeps the
     * background. The change reaches the button only when message 2 is handled, which happens
     * after this method returns.
     */
    public final VerifyDialog setCancelButton(String s, int i, android.view.View.OnClickListener onclicklistener)
    {
        if(onclicklistener != null)
            cancelOnClickListener = onclicklistener;
        Message message = handler.obtainMessage(2);
        Bundle bundle = new Bundle();
        bundle.putString("cancelString", s);
        bundle.putInt("imageId", i);
        message.setData(bundle);
        handler.sendMessage(message);
        return this;
    }

    /**
     * Goes through message 0, so the new text appears only after the handler runs.
     */
    public final VerifyDialog setMessage(String s)
    {
        Message message = handler.obtainMessage(0);
        Bundle bundle = new Bundle();
        bundle.putString("messageString", s);
        message.setData(bundle);
        handler.sendMessage(message);
        return this;
    }

    public final VerifyDialog setOkButton(String s, int i, android.view.View.OnClickListener onclicklistener)
    {
        if(onclicklistener != null)
            okOnClickListener = onclicklistener;
        Message message = handler.obtainMessage(1);
        Bundle bundle = new Bundle();
        bundle.putString("okString", s);
        bundle.putInt("imageId", i);
        message.setData(bundle);
        handler.sendMessage(message);
        return this;
    }

    public final VerifyDialog setTitle(int i, String s)
    {
        Message message = handler.obtainMessage(3);
        Bundle bundle = new Bundle();
        bundle.putString("titleString", s);
        bundle.putInt("titleImageId", i);
        message.setData(bundle);
        handler.sendMessage(message);
        return this;
    }

    /**
     * If the window manager throws BadTokenException, its stack trace is printed and show()
     * returns without showing the dialog instead of throwing.
     */
    @Override
    public final void show()
    {
        try
        {
            super.show();
        }
        catch(WindowManager.BadTokenException badtokenexception)
        {
            badtokenexception.printStackTrace();
        }
    }

}
