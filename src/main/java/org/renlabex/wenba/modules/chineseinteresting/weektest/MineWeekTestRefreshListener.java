/*
 * Reacts to pull gestures on the week-test list. Pulling down reloads from the start, and pulling
 * up loads the next page. Each gesture stamps the header with the current date and time.
 */
package org.renlabex.wenba.modules.chineseinteresting.weektest;

import android.text.format.DateUtils;
import android.widget.ListView;

import org.renlabex.wenba.modules.base.view.pullview.PullToRefreshBase;
import org.renlabex.wenba.modules.base.view.pullview.PullToRefreshListener;

final class MineWeekTestRefreshListener implements PullToRefreshListener<ListView> {
    final MineWeekTestListActivity activity;

    MineWeekTestRefreshListener(MineWeekTestListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        // 更新 lastUpdatedLabel
        String label = DateUtils.formatDateTime(activity.context, System.currentTimeMillis(), DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);
        refreshView.setLastUpdatedLabel("上次更新时间\n" + label);
        activity.loadData(false);
        // Message 2 is queued as soon as loadData returns, not from the response listeners. The
        // refresh indicator therefore closes independently of when the new items arrive.
        activity.handler.sendEmptyMessage(2);
    }

    @Override
    public final void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        // 更新 lastUpdatedLabel
        String label = DateUtils.formatDateTime(activity.context, System.currentTimeMillis(), DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);
        refreshView.setLastUpdatedLabel("上次更新时间\n" + label); // 更新时间
        activity.loadData(true);
        // Same as the pull-down path, but with loadMore true, so the response is appended instead
        // of replacing the list.
        activity.handler.sendEmptyMessage(2);
    }
}
