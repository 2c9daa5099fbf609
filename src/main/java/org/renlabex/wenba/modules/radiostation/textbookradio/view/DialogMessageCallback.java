/*
 * Applies text sent by MessageDialog.setMessage to the dialog's message view on the handler's
 * thread; message code 0 carries the text under the bundle key contentString.
 */
package org.renlabex.wenba.modules.radiostation.textbookradio.view;

import android.os.Handler;
import android.os.Message;

final class DialogMessageCallback implements Handler.Callback {
    
    final MessageDialog dialog;
    
    DialogMessageCallback(final MessageDialog dialog) {
        this.dialog = dialog;
    }
    
    @Override
    public final boolean handleMessage(final Message msg) {
        switch (msg.what) {
        case 0:
            dialog.messageView.setText(msg.getData().getString("contentString"));
            break;
        default:
            break;
        }
        return false;
    }
}
