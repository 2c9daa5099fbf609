/*
 * Shows one line of text from the dialog_message layout, and titles go into that same text view.
 * The back key closes the dialog and then notifies an optional OnKeyCancelListener.
 */
package org.renlabex.wenba.modules.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.TextView;

import org.renlabex.wenba.R;
import org.renlabex.wenba.debug.ConsoleUtil;

public class MessageDialog extends Dialog{
	private TextView messageView;
	private Context context;
	private OnKeyCancelListener keyCancelListener;
	
	public MessageDialog(Context context) 
	{ 
	    super(context); 
	    initView(context);
	}
	   
	public MessageDialog(Context context, int theme){ 
	    super(context, theme); 
	    initView(context);
	}
	
    /**
     * Both constructors call this, so messageView and context are set before setMessage or
     * setTitle can use them.
     */
    private void initView(Context context){
    	this.context = context;
    	setContentView(R.layout.dialog_message);
    	messageView = (TextView) findViewById(R.id.text1);
    }    
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			ConsoleUtil.println("Dialog onCreate");
    }
    
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
       // Back is reported as handled; other keys get the default Dialog result.
       boolean keyState = true;
       
       switch (keyCode)
       {
        case KeyEvent.KEYCODE_BACK:
        	// Dismiss runs before the listener, so the listener sees a closed dialog.
        	dismiss();
        	if (keyCancelListener != null) {
				keyCancelListener.onKeyCancelListener();
			}
            break;
        default:
        	keyState = super.onKeyDown(keyCode, event);
        	break;
       }
       return keyState;
    }

    /** 设置提示信息 */
    public void setMessage(String str) {
    	messageView.setText(str);
	}

    /**
     * The title id becomes a string and replaces the message text, since there is no separate
     * title view.
     */
    @Override
    public void setTitle(int titleId) {
    	setTitle(context.getString(titleId));
    }
    
    @Override
    public void setTitle(CharSequence title) {
    	setMessage(title.toString());
    }
    
    public void setOnKeyCancelListener(OnKeyCancelListener keyCancelListener) {
		this.keyCancelListener = keyCancelListener;
	}
}
