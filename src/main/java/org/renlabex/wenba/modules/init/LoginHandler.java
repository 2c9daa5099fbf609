/*
 * Handler the login callbacks post to, so their UI work runs on the thread whose looper created
 * it. Message 0 shows obj as a short toast, message 4 runs the update check, and other codes are
 * ignored; obj must be non-null for code 0.
 */
package org.renlabex.wenba.modules.init;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import org.renlabex.wenba.photo.Updater;

final class LoginHandler extends Handler {

    final LoginActivity activity;

    LoginHandler(final LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message message) {
        switch (message.what) {
        case 0:
            Toast.makeText(activity.context, message.obj.toString(),
                    Toast.LENGTH_SHORT).show();
            break;
        case 4:
            // Check for a new version; the listener exits the app when asked to
            Updater.getUpdateInstance().checkUpdate(activity, true,
                    new LoginExitListener(this));
            break;
        default:
            break;
        }
    }

}
