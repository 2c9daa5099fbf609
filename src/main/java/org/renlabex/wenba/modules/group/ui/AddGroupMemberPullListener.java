/*
 * Handles both pull gestures on AddGroupMemberActivity's list. Each first stamps the last-updated
 * label with the current date and time, then calls loadMembers and sends message 2 to the handler.
 * Pull-down passes false and pull-up passes true.
 */
package org.renlabex.wenba.modules.group.ui;

import android.text.format.DateUtils;
import android.widget.ListView;

import org.renlabex.wenba.modules.base.view.pullview.PullToRefreshBase;
import org.renlabex.wenba.modules.base.view.pullview.PullToRefreshListener;

final class AddGroupMemberPullListener implements PullToRefreshListener<ListView> {
    final AddGroupMemberActivity activity;
    AddGroupMemberPullListener(AddGroupMemberActivity activity) {
        this.activity = activity;
    }


    @Override
    public final void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        // The label is the "last updated" text, a line break, then the abbreviated date and time
        // formatted for the device locale.
        refreshView.setLastUpdatedLabel("上次更新时间" + "\n"
                + DateUtils.formatDateTime(activity.context,
                        System.currentTimeMillis(), DateUtils.FORMAT_SHOW_TIME
                                | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL));
        activity.loadMembers(false);
        activity.handler.sendEmptyMessage(2);
    }


    @Override
    public final void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        refreshView.setLastUpdatedLabel("上次更新时间" + "\n"
                + DateUtils.formatDateTime(activity.context,
                        System.currentTimeMillis(), DateUtils.FORMAT_SHOW_TIME
                                | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL));
        activity.loadMembers(true);
        activity.handler.sendEmptyMessage(2);
    }
}
