/*
 * Applies queued text and background changes to a VerifyDialog's views, reading each change from a
 * Message's Bundle. VerifyDialog's setters build these messages and its Handler delivers them
 * here.
 */
package org.renlabex.wenba.modules.interaction.sentence.dialog;

import android.os.Message;
import android.text.TextUtils;

final class DialogMessageCallback
    implements android.os.Handler.Callback
{

    final VerifyDialog dialog;

    DialogMessageCallback(VerifyDialog verifydialog)
    {
        super();
        dialog = verifydialog;
    }

    @Override
    public final boolean handleMessage(Message message)
    {
        // The codes match VerifyDialog's setters: 0 is the message text, 1 the ok button and 2 the
        // cancel button. An empty string keeps the current label and an imageId of -1 keeps the
        // current background, so a caller can change just one of the two.
        switch(message.what)
        {
        case 0:
            dialog.messageView.setText(message.getData().getString("messageString"));
            break;
        case 1:
        	String s = message.getData().getString("okString");
        	int i = message.getData().getInt("imageId");
            if(!TextUtils.isEmpty(s))
                dialog.okButton.setText(s);
            if(-1 != i)
                dialog.okButton.setBackgroundResource(i);
            break;
        case 2:
        	String s1 = message.getData().getString("cancelString");
        	int j = message.getData().getInt("imageId");
            if(!TextUtils.isEmpty(s1))
                dialog.cancelButton.setText(s1);
            if(-1 != j)
                dialog.cancelButton.setBackgroundResource(j);
        
        break; 
        }
        return false;
    }
}
