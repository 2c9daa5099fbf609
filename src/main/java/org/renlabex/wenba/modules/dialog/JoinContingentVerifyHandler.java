/*
 * Applies the view updates that JoinContingentVerifyDialog queues on its Handler, choosing the
 * change by Message.what and reading the Bundle keys that the dialog's setters write.
 */
package org.renlabex.wenba.modules.dialog;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

final class JoinContingentVerifyHandler implements Handler.Callback {
    /**
     * Set once. The callback writes directly into the dialog's package-private views.
     */
    final JoinContingentVerifyDialog dialog;

    JoinContingentVerifyHandler(JoinContingentVerifyDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final boolean handleMessage(Message msg) {
        // Handles codes 0, 1 and 2. Any other code reaches default and leaves the views as they
        // are.
        switch (msg.what) {
            case 0: {//设置Message内容
                Bundle data = msg.getData();
                String messageStr = data.getString("messageString");
                dialog.messageView.setText(messageStr);
            }
            break;

            case 1: {//设置OkButton ImageId和String
                Bundle data = msg.getData();
                String okStr = data.getString("okString");
                int imageId = data.getInt("imageId");
                // Null or empty text keeps the button's current label.
                if (!TextUtils.isEmpty(okStr)) {
                    dialog.okButton.setText(okStr);
                }
                // -1 keeps the current background. Any other value goes to setBackgroundResource;
                // for example, imageId 0 removes the background and a drawable id replaces it.
                if (-1 != imageId) {
                    dialog.okButton.setBackgroundResource(imageId);
                }
            }
            break;

            case 2: {//设置CancelButton ImageId和String
                Bundle data = msg.getData();
                String cancelStr = data.getString("cancelString");
                int imageId = data.getInt("imageId");
                if (!TextUtils.isEmpty(cancelStr)) {
                    dialog.cancelButton.setText(cancelStr);
                }
                if (-1 != imageId) {
                    dialog.cancelButton.setBackgroundResource(imageId);
                }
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
