/*
 * Dispatches MineGroupActivity's handler messages by their what code. Cases 0 and 4 build a new
 * GroupListAdapter, over groups for searchListView and over searchResults for
 * searchResultListView, while 1 and 8 only notify the existing adapter. Codes 2 and 5 end the pull
 * refresh of those two lists, 3 toasts msg.obj, 6 reloads messages and 7 opens the verify dialog.
 */
package org.renlabex.wenba.modules.group.ui;

import android.os.Handler;
import android.os.Message;

import org.renlabex.wenba.modules.group.adapter.GroupListAdapter;
import org.renlabex.wenba.modules.base.toast.ToastHelper;

final class MineGroupHandlerCallback implements Handler.Callback {
    final MineGroupActivity activity;
    MineGroupHandlerCallback(MineGroupActivity activity) {
        this.activity = activity;
    }


    @Override
    public final boolean handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                activity.groupService2 = new GroupListAdapter(activity.context, activity.groups);
                activity.searchListView.setAdapter(activity.groupService2);
                activity.groupService2.notifyDataSetChanged();
                break;
            case 1:
                // Assumes case 0 has already created groupService2.
                activity.groupService2.notifyDataSetChanged();
                break;
            case 2:
                activity.searchListView.onRefreshComplete();
                break;
            case 3:
                // msg.obj must be non-null, since toString is called on it.
                ToastHelper.getHandlerToastUI(activity.context, msg.obj.toString());
                break;
            case 4:
                activity.groupService = new GroupListAdapter(activity.context,
                        activity.searchResults);
                activity.searchResultListView.setAdapter(activity.groupService);
                // falls through to refresh the new adapter
            case 8:
                // Shared by 4 and 8; reached through 8 alone, it assumes case 4 has already
                // created groupService.
                activity.groupService.notifyDataSetChanged();
                break;
            case 5:
                activity.searchResultListView.onRefreshComplete();
                break;
            case 6:
                activity.getMessage();
                break;
            case 7:
                org.renlabex.wenba.entitys.Message m = (org.renlabex.wenba.entitys.Message) msg.obj;
                MineGroupActivity.showVerifyDialog(activity, m);
                break;
            default:
                break;
        }
        // Returning false lets the Handler also run its own handleMessage after this callback.
        return false;
    }
}
