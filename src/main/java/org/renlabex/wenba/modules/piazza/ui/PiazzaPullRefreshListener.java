/*
 * Pull-to-refresh handler for MinePiazzaInfoActivity's list. Both pull directions first stamp the
 * current time as the last-updated label, then reload the active tab. Pulling down passes loadMore
 * false, for a fresh first page, and pulling up passes true, for the next page. Each direction
 * then sends handler message 2.
 */
package org.renlabex.wenba.modules.piazza.ui;

import android.text.format.DateUtils;
import android.widget.ListView;

import org.renlabex.wenba.modules.base.view.pullview.PullToRefreshBase;
import org.renlabex.wenba.modules.base.view.pullview.PullToRefreshListener;

final class PiazzaPullRefreshListener implements PullToRefreshListener<ListView> {
    final MinePiazzaInfoActivity activity;

    PiazzaPullRefreshListener(MinePiazzaInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        // The label is a fixed prefix, a line break, and then the current date and time with
        // abbreviated names, formatted by DateUtils for the device locale.
        String label = "上次更新时间\n"
                + DateUtils.formatDateTime(activity.context,
                System.currentTimeMillis(),
                DateUtils.FORMAT_SHOW_TIME
                        | DateUtils.FORMAT_SHOW_DATE
                        | DateUtils.FORMAT_ABBREV_ALL);

        refreshView.setLastUpdatedLabel(label);

        // Tab 0 loads through loadData and tab 1 through loadReplyData. Any other tabIndex starts no
        // request.
        if (activity.tabIndex == 0) {
            activity.loadData(false);
        } else if (activity.tabIndex == 1) {
            activity.loadReplyData(false);
        }
        // This follows the tab check, so message 2 is sent even when tabIndex is neither 0 nor 1
        // and no load was started.
        activity.handler.sendEmptyMessage(2);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        String label = "上次更新时间\n"
                + DateUtils.formatDateTime(activity.context,
                System.currentTimeMillis(),
                DateUtils.FORMAT_SHOW_TIME
                        | DateUtils.FORMAT_SHOW_DATE
                        | DateUtils.FORMAT_ABBREV_ALL);

        refreshView.setLastUpdatedLabel(label);

        // Same tab dispatch as onPullDownToRefresh, but with true as the load-more flag.
        if (activity.tabIndex == 0) {
            activity.loadData(true);
        } else if (activity.tabIndex == 1) {
            activity.loadReplyData(true);
        }
        activity.handler.sendEmptyMessage(2);
    }
}
