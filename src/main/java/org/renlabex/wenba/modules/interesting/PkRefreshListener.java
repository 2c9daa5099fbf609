/*
 * Pull-to-refresh handler for the PK history list. Each pull stamps the current date and time as
 * the last-update label and asks the fragment for history, a fresh load when pulling down and the
 * next page when pulling up.
 */
package org.renlabex.wenba.modules.interesting;

import android.text.format.DateUtils;
import android.widget.ListView;

import org.renlabex.wenba.modules.base.view.pullview.PullToRefreshBase;
import org.renlabex.wenba.modules.base.view.pullview.PullToRefreshListener;

final class PkRefreshListener implements PullToRefreshListener<ListView> {

    final PkFragment fragment;

    PkRefreshListener(PkFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPullDownToRefresh(
            PullToRefreshBase<ListView> refreshView) {
        // 下拉
            String label = DateUtils.formatDateTime(fragment.context, System.currentTimeMillis(),
                    DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE
                            | DateUtils.FORMAT_ABBREV_ALL);
            refreshView.setLastUpdatedLabel("上次更新时间\n" + label);
            fragment.requestHistory(false);
            // Message 2 is sent right after the request is queued, so the refresh indicator stops
            // without waiting for the response.
            fragment.handler.sendEmptyMessage(2);
    }

    @Override
    public final void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        // 上拉
            String label = DateUtils.formatDateTime(fragment.context, System.currentTimeMillis(),
                    DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE
                            | DateUtils.FORMAT_ABBREV_ALL);
            refreshView.setLastUpdatedLabel("上次更新时间\n" + label);
            // The next page starts at the fragment's current requestOffset, which advances only
            // when a response arrives.
            fragment.requestHistory(true);
            fragment.handler.sendEmptyMessage(2);
    }
}
