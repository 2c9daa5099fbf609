/*
 * Applies queued updates to a TextBookPlayerDialog. Message 0 carries body text under the bundle
 * key "contentString", the same key setMessage writes, and sets it on contentText; other codes are
 * ignored.
 */
package org.renlabex.wenba.modules.radiostation.textbookradio;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

final class TextBookPlayerDialogHandler implements Handler.Callback{
    final TextBookPlayerDialog dialog;

    TextBookPlayerDialogHandler(TextBookPlayerDialog dialog){
        this.dialog = dialog;
    }
    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what){
            case 0:
                Bundle mBundle = msg.getData();
                String contentString = mBundle.getString("contentString");
                dialog.contentText.setText(contentString);
                break;
            default:
                break;
        }
        return false;
    }
}
