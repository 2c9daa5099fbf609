/*
 * Pull-to-refresh callbacks for a MustReciteFragment list; both directions write the current date
 * and time into the last-updated label. Pull-down calls the owner's getMustReciteList and then
 * sends message 2. Pull-up fetches nothing: it sends message 0 carrying a no-more-items text,
 * followed by message 2.
 */
package org.renlabex.wenba.modules.recite;

import android.text.format.DateUtils;
import android.widget.ListView;

import org.renlabex.wenba.modules.base.view.pullview.PullToRefreshBase;
import org.renlabex.wenba.modules.base.view.pullview.PullToRefreshListener;

final class MustReciteRefreshListener implements PullToRefreshListener<ListView> {

    private final MustReciteFragment owner;

    MustReciteRefreshListener(MustReciteFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        String label = DateUtils.formatDateTime(this.owner.context, System.currentTimeMillis(),
                DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);

        refreshView.setLastUpdatedLabel("上次更新时间" + "\n" + label);

        this.owner.getMustReciteList();
        // Message 2 is sent right after the fetch starts, not after its reply arrives.
        this.owner.handler.sendEmptyMessage(2);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        String label = DateUtils.formatDateTime(this.owner.context, System.currentTimeMillis(),
                DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);

        refreshView.setLastUpdatedLabel("上次更新时间" + "\n" + label);

        this.owner.handler.sendMessage(this.owner.handler.obtainMessage(0, "没有更多信息"));
        this.owner.handler.sendEmptyMessage(2);
    }
}
