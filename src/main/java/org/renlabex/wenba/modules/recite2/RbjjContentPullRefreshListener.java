/*
 * Handles both pull directions on the content list the same way except for the loadData flag:
 * pull-down reloads from scratch with false, and pull-up appends with true.
 */
package org.renlabex.wenba.modules.recite2;

import android.text.format.DateUtils;
import android.widget.ListView;

import org.renlabex.wenba.modules.base.view.pullview.PullToRefreshBase;
import org.renlabex.wenba.modules.base.view.pullview.PullToRefreshListener;

final class RbjjContentPullRefreshListener implements PullToRefreshListener<ListView> {
    final RbjjContentActivity activity;

    RbjjContentPullRefreshListener(RbjjContentActivity activity) {
        this.activity = activity;
    }

    public final void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        // The label shows the current date and time in abbreviated form as the moment of this
        // refresh.
        refreshView.setLastUpdatedLabel("上次更新时间\n"
                + DateUtils.formatDateTime(this.activity.context, System.currentTimeMillis(),
                        DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE
                                | DateUtils.FORMAT_ABBREV_ALL));
        this.activity.loadData(false);
        // Message 2 ends the refresh indicator right after loadData returns, without waiting for
        // the response listener.
        this.activity.handler.sendEmptyMessage(2);
    }

    public final void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        refreshView.setLastUpdatedLabel("上次更新时间\n"
                + DateUtils.formatDateTime(this.activity.context, System.currentTimeMillis(),
                        DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE
                                | DateUtils.FORMAT_ABBREV_ALL));
        this.activity.loadData(true);
        this.activity.handler.sendEmptyMessage(2);
    }
}
