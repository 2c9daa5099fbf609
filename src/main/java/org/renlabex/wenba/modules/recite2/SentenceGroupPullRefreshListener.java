/*
 * Drives the sentence group list's pull-to-refresh. Both directions stamp the current time on the
 * label, call loadData with false for pull-down or true for pull-up, then send message 1.
 */
package org.renlabex.wenba.modules.recite2;

import android.text.format.DateUtils;
import android.widget.ListView;

import org.renlabex.wenba.modules.base.view.pullview.PullToRefreshBase;
import org.renlabex.wenba.modules.base.view.pullview.PullToRefreshListener;

final class SentenceGroupPullRefreshListener implements PullToRefreshListener<ListView> {
    final SentenceGroupListActivity activity;

    SentenceGroupPullRefreshListener(SentenceGroupListActivity activity) {
        this.activity = activity;
    }

    public final void onPullDownToRefresh(PullToRefreshBase<ListView> v) {
        v.setLastUpdatedLabel("上次更新时间\n"
                + DateUtils.formatDateTime(this.activity.context, System.currentTimeMillis(),
                        DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE
                                | DateUtils.FORMAT_ABBREV_ALL));
        this.activity.loadData(false);
        // Message 1 ends the refresh indicator as soon as loadData returns; the list itself
        // changes separately, when the load runnable sends message 0.
        this.activity.handler.sendEmptyMessage(1);
    }

    public final void onPullUpToRefresh(PullToRefreshBase<ListView> v) {
        v.setLastUpdatedLabel("上次更新时间\n"
                + DateUtils.formatDateTime(this.activity.context, System.currentTimeMillis(),
                        DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE
                                | DateUtils.FORMAT_ABBREV_ALL));
        this.activity.loadData(true);
        this.activity.handler.sendEmptyMessage(1);
    }
}
