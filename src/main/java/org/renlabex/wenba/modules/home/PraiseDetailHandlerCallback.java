/*
 * Runs the praise-detail screen's UI actions for the codes sent through its Handler: 1 refreshes
 * the list adapter, 2 ends the pull-to-refresh, and 3 shows msg.obj as a toast.
 */
package org.renlabex.wenba.modules.home;

import android.os.Handler;
import android.os.Message;

import org.renlabex.wenba.modules.base.toast.ToastHelper;

final class PraiseDetailHandlerCallback implements Handler.Callback {
    final PraiseDetailActivity praiseDetailActivity;

    PraiseDetailHandlerCallback(PraiseDetailActivity praiseDetailActivity) {
        this.praiseDetailActivity = praiseDetailActivity;
    }

    @Override
    public final boolean handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                praiseDetailActivity.adapter.notifyDataSetChanged();
                break;
            case 2:
                praiseDetailActivity.listView.onRefreshComplete();
                break;
            case 3:
                // For code 3, msg.obj must be non-null, or toString throws.
                ToastHelper.getHandlerToastUI(praiseDetailActivity.context, msg.obj.toString());
                break;
        }
        // Returning false marks the message as not consumed, so the Handler also runs its own
        // handleMessage afterwards.
        return false;
    }
}
