/*
 * Handles both pull directions of the sentence list. Each direction stamps the current date and
 * time into the refresh header, then asks the fragment for page one on a pull-down or for the next
 * page on a pull-up.
 */
package org.renlabex.wenba.modules.interaction;

import android.text.format.DateUtils;
import android.widget.ListView;

import org.renlabex.wenba.modules.base.view.pullview.PullToRefreshBase;
import org.renlabex.wenba.modules.base.view.pullview.PullToRefreshListener;

final class SentenceRefreshListener implements PullToRefreshListener<ListView> {
    SentenceRefreshListener(final SentenceListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        String label = DateUtils.formatDateTime(fragment.context, System.currentTimeMillis(), DateUtils.FORMAT_SHOW_TIME
                | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);
        refreshView.setLastUpdatedLabel("上次更新时间\n" + label);
        fragment.loadData(false);
        // Code 2 is queued right after the asynchronous request starts, so the refresh header
        // closes before the data arrives; the rows redraw later when SentenceResponseRunnable
        // sends code 1.
        fragment.handler.sendEmptyMessage(2);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        String label = DateUtils.formatDateTime(fragment.context, System.currentTimeMillis(), DateUtils.FORMAT_SHOW_TIME
                | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);
        refreshView.setLastUpdatedLabel("上次更新时间\n" + label);
        // true keeps the current offset, so the response is appended rather than replacing the
        // list.
        fragment.loadData(true);
        fragment.handler.sendEmptyMessage(2);
    }

    final SentenceListFragment fragment;
}
