/*
 * Applies the changes that AddMemberVerifyDialog queues on its Handler, choosing the view by
 * Message.what and reading the Bundle keys that the dialog's setters write.
 */
package org.renlabex.wenba.modules.dialog;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

final class AddMemberVerifyHandler implements Handler.Callback {
    /**
     * Fixed at construction. It gives the callback access to the dialog's package-private views.
     */
    final AddMemberVerifyDialog dialog;

    AddMemberVerifyHandler(AddMemberVerifyDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final boolean handleMessage(Message msg) {
        // Handles codes 3 (title), 2 (cancel button) and 0 (content). Other codes do nothing.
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
                // Null or empty text keeps the button's current label.
                if (!TextUtils.isEmpty(cancelStr)) {
                    dialog.cancelButton.setText(cancelStr);
                }
                // -1 means keep the background. Any other value is treated as a resource id for
                // setBackgroundResource.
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

            default:
                break;
        }
        // Returning false lets Handler continue to its own handleMessage, which is a no-op for a
        // plain Handler.
        return false;
    }
}
