/*
 * Message callback for MasterClassicsContentActivity that acts only on code 0, showing msg.obj's
 * text as a toast through ToastHelper, so msg.obj must be non-null. Returning false lets the
 * Handler's own handleMessage run too.
 */
package org.renlabex.wenba.modules.recite.masterclassics.ui;

import android.os.Handler;
import android.os.Message;

import org.renlabex.wenba.modules.base.toast.ToastHelper;

final class ToastHandlerCallback implements Handler.Callback {
    final MasterClassicsContentActivity activity;

    ToastHandlerCallback(MasterClassicsContentActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case 0: {
                ToastHelper.getHandlerToastUI(activity.context,
                        msg.obj.toString());
            }
            break;
        }
        return false;
    }
}
