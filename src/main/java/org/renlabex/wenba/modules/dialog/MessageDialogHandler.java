/*
 * Writes the text queued by MessageDialog.setMessage into its messageView when the Handler
 * delivers the message.
 */
package org.renlabex.wenba.modules.dialog;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

/**
 * MessageDialog的Handler
 */
final class MessageDialogHandler implements Handler.Callback {
	/**
	 * Fixed at construction. It gives the callback access to the public messageView.
	 */
	final MessageDialog dialog;

    MessageDialogHandler(MessageDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final boolean handleMessage(Message msg) {
        // Only code 0 is handled. Other codes change nothing.
        switch (msg.what) {
           case 0: {//设置Message内容
                Bundle data = msg.getData();
                String contentStr = data.getString("contentString");
                dialog.messageView.setText(contentStr);
            }
            break;
        
            default:
                break;
        }
        // Returning false passes the message on to Handler's own handleMessage, which does nothing
        // for a plain Handler.
        return false;
    }
}
