/*
 * Applies the view changes that TopMessageDialog queues on its Handler. The Message.what code
 * picks the target: 3 title, 2 Cancel button, 0 content line, 1 OK button and 5 top message line.
 * Each case reads the Bundle keys that the dialog's setters write, and other codes do nothing.
 */
package org.renlabex.wenba.modules.dialog;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

final class TopMessageDialogHandler implements Handler.Callback {
    /**
     * Set once. The callback writes directly into the dialog's package-private views.
     */
    final TopMessageDialog dialog;

    TopMessageDialogHandler(TopMessageDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final boolean handleMessage(Message msg) {
        // The order of the cases does not matter, because each case reads only its own keys.
        switch (msg.what) {
            case 3: {//设置Title文字
                Bundle data = msg.getData();
                String titleStr = data.getString("titleString");
                dialog.titleView.setText(titleStr);
            }
            break;

            case 2: {//设置CancelButton ImageId和String
                Bundle data = msg.getData();
                String cancelStr = data.getString("cancelString");
                int imageId = data.getInt("imageId");
                // Null or empty text keeps the Cancel button's current label.
                if (!TextUtils.isEmpty(cancelStr)) {
                    dialog.cancelButton.setText(cancelStr);
                }
                // -1 keeps the background. Otherwise imageId goes to setBackgroundResource; for
                // example, 0 removes the background.
                if (-1 != imageId) {
                    dialog.cancelButton.setBackgroundResource(imageId);
                }
            }
            break;

            case 0: {//设置Message内容
                Bundle data = msg.getData();
                String contentStr = data.getString("contentString");
                dialog.messageView.setText(contentStr);
            }
            break;

            case 1: {//设置OkButton ImageId和String
                Bundle data = msg.getData();
                String okStr = data.getString("okString");
                int imageId = data.getInt("imageId");
                // Null or empty text keeps the OK button's current label.
                if (!TextUtils.isEmpty(okStr)) {
                    dialog.okButton.setText(okStr);
                }
                // Same sentinel as for Cancel: -1 keeps the background, and any other value is
                // applied as a resource id.
                if (-1 != imageId) {
                    dialog.okButton.setBackgroundResource(imageId);
                }
            }
            break;


            case 5: {//设置TopMessage内容
                Bundle data = msg.getData();
                // Reads topcontentString, which is distinct from the contentString used by code 0,
                // so the two message lines can be set independently.
                String contentStr = data.getString("topcontentString");
                dialog.topMessageView.setText(contentStr);
            }
            break;
            default:
                break;
        }
        // Returning false lets Handler run its own handleMessage next, which is a no-op for a
        // plain Handler.
        return false;
    }
}
