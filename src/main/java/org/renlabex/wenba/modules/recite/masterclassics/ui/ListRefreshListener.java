/*
 * Pull-to-refresh listener for the classics list. Both directions write the current date and time
 * into the refresh view's last-updated label, call loadInfoList on the activity and then send
 * message 2 to the activity's handler. Pull down passes false and pull up passes true, and that
 * flag is the only difference between the two.
 */
package org.renlabex.wenba.modules.recite.masterclassics.ui;

import android.text.format.DateUtils;
import android.widget.ListView;

import org.renlabex.wenba.modules.base.view.pullview.PullToRefreshBase;
import org.renlabex.wenba.modules.base.view.pullview.PullToRefreshListener;

final class ListRefreshListener implements
        PullToRefreshListener<ListView> {
    final MasterClassicsInfoListActivity activity;

    ListRefreshListener(MasterClassicsInfoListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPullDownToRefresh(
            final PullToRefreshBase<ListView> refreshView) {
        // FORMAT_SHOW_TIME, FORMAT_SHOW_DATE and FORMAT_ABBREV_ALL give a short date and time,
        // placed under a fixed label line by the newline.
        String label = "上次更新时间\n"
                + DateUtils.formatDateTime(activity.context,
                System.currentTimeMillis(),
                DateUtils.FORMAT_SHOW_TIME
                        | DateUtils.FORMAT_SHOW_DATE
                        | DateUtils.FORMAT_ABBREV_ALL);
        // Update the LastUpdatedLabel
        refreshView.setLastUpdatedLabel(label);
        // Do work to refresh the list here.
        activity.loadInfoList(false);
        // sendEmptyMessage queues the message, so the handler acts on it on a later pass of its
        // looper, after this callback returns.
        activity.handler.sendEmptyMessage(2);
    }

    @Override
    public void onPullUpToRefresh(
            final PullToRefreshBase<ListView> refreshView) {
        String label = "上次更新时间\n"
                + DateUtils.formatDateTime(activity.context,
                System.currentTimeMillis(),
                DateUtils.FORMAT_SHOW_TIME
                        | DateUtils.FORMAT_SHOW_DATE
                        | DateUtils.FORMAT_ABBREV_ALL);
        refreshView.setLastUpdatedLabel(label);
        // Do work to refresh the list here.
        activity.loadInfoList(true);
        activity.handler.sendEmptyMessage(2);
    }
}
