/*
 * Pull-to-refresh callbacks for the textbook list; both directions write the current date and time
 * into the last-updated label. Pull-down reloads from offset 0, and pull-up requests the next page
 * through loadData(true).
 */
package org.renlabex.wenba.modules.recite;

import android.text.format.DateUtils;
import android.widget.ListView;

import org.renlabex.wenba.modules.base.view.pullview.PullToRefreshBase;
import org.renlabex.wenba.modules.base.view.pullview.PullToRefreshListener;

final class TextBookRefreshListener implements PullToRefreshListener<ListView> {
    final TextBookReciteFragment fragment;

    TextBookRefreshListener(TextBookReciteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        String label = DateUtils.formatDateTime(this.fragment.context, System.currentTimeMillis(),
                DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);

        refreshView.setLastUpdatedLabel("上次更新时间" + "\n" + label);

        this.fragment.loadData(false);

        // Message 0 ends the refresh animation as soon as the request is sent, before its reply
        // arrives; the list is redrawn later by message 1.
        this.fragment.handler.sendEmptyMessage(0);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        String label = DateUtils.formatDateTime(this.fragment.context, System.currentTimeMillis(),
                DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);

        refreshView.setLastUpdatedLabel("上次更新时间" + "\n" + label);

        this.fragment.loadData(true);

        // Here too the animation stops right away, while ApplyLoadedListTask or LoadErrorListener
        // later appends rows or shows a toast.
        this.fragment.handler.sendEmptyMessage(0);
    }
}
