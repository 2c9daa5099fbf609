/*
 * Maps message codes to UI work for MineDebateSupporterActivity. Code 0 toasts the text of
 * message.obj, 1 notifies the adapter that its data changed, and 2 calls onRefreshComplete on the
 * list view. Other codes are ignored.
 */
package org.renlabex.wenba.modules.interesting.debateinfo.ui;

import android.os.Handler;
import android.os.Message;

import org.renlabex.wenba.modules.base.toast.ToastHelper;

final class SupporterHandlerCallback implements Handler.Callback {
    final MineDebateSupporterActivity activity;

    SupporterHandlerCallback(MineDebateSupporterActivity supporterActivity) {
        activity = supporterActivity;
    }

    @Override
    public final boolean handleMessage(Message message) {
        switch (message.what) {
            default:
                break;
            case 0:
                // Message 0 needs a non-null obj, or toString() throws NullPointerException.
                ToastHelper.getHandlerToastUI(activity.context, message.obj.toString());
                break;
            case 1:
                activity.adapter.notifyDataSetChanged();
                break;
            case 2:
                activity.listView.onRefreshComplete();
        }
        // Returning false lets the Handler's own handleMessage run after this callback.
        return false;
    }
}
