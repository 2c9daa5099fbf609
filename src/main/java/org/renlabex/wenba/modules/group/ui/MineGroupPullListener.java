/*
 * Handles both pull gestures on MineGroupActivity's search-result list. Each stamps the
 * last-updated label with the current date and time, calls startSearch, then sends message 5,
 * which ends the pull refresh on searchResultListView. Pull-down passes false and pull-up passes
 * true.
 */
package org.renlabex.wenba.modules.group.ui;

import android.text.format.DateUtils;
import android.widget.ListView;

import org.renlabex.wenba.modules.base.view.pullview.PullToRefreshBase;
import org.renlabex.wenba.modules.base.view.pullview.PullToRefreshListener;

final class MineGroupPullListener implements PullToRefreshListener<ListView> {
    final MineGroupActivity activity;
    MineGroupPullListener(MineGroupActivity activity) {
        this.activity = activity;
    }


    @Override
    public final void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        refreshView.setLastUpdatedLabel("上次更新时间" + "\n"
                + DateUtils.formatDateTime(activity.context,
                        System.currentTimeMillis(), DateUtils.FORMAT_SHOW_TIME
                                | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL));
        MineGroupActivity.startSearch(activity, false);
        // Message 5 is queued right after startSearch returns, not from the response listeners.
        activity.handler.sendEmptyMessage(5);
    }


    @Override
    public final void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        refreshView.setLastUpdatedLabel("上次更新时间" + "\n"
                + DateUtils.formatDateTime(activity.context,
                        System.currentTimeMillis(), DateUtils.FORMAT_SHOW_TIME
                                | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL));
        MineGroupActivity.startSearch(activity, true);
        activity.handler.sendEmptyMessage(5);
    }
}
