/*
 * Dispatches the detail activity's UI messages by their what code. Code 0 toasts msg.obj as text,
 * 1 shows the submitted answers, and 2 opens the group sheet built from activity.groups. Any other
 * code does nothing.
 */
package org.renlabex.wenba.modules.interaction.readinfo.ui;

import android.os.Handler;
import android.os.Message;

import org.renlabex.wenba.modules.base.toast.ToastHelper;

final class ReadInfoDetailHandler implements Handler.Callback {
    final ReadInfoDetailActivity activity;


    ReadInfoDetailHandler(ReadInfoDetailActivity activity) {
        this.activity = activity;
    }


    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                // Code 0 needs a non-null obj, because toString is called on it. Senders pass a
                // String.
                ToastHelper.getHandlerToastUI(activity.context, msg.obj.toString());
                break;
            case 1:
                ReadInfoDetailActivity.showSubmittedAnswers(activity);
                break;
            case 2:
                ReadInfoDetailActivity.showGroupSheetDialog(activity, activity.groups);
                break;
            default:
                break;
        }
        // Returning false lets the Handler's own handleMessage run after this callback.
        return false;
    }

}
