/*
 * Handler of the password change screen. Message 0 shows its obj through the activity's showToast,
 * and every other code is ignored; obj must be non-null.
 */
package org.renlabex.wenba.modules.init;

import android.os.Handler;
import android.os.Message;

final class ModifyPasswordHandler extends Handler {

    final ModifyPasswordActivity activity;

    ModifyPasswordHandler(final ModifyPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message message) {
        switch (message.what) {
        case 0:
            activity.showToast(message.obj.toString());
            break;
        default:
            break;
        }
    }

}
