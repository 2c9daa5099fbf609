/*
 * Reacts to the two pull gestures on the belles-lettres list. Each gesture first writes the
 * current time into the refresh label. Pulling down calls loadData(false) and pulling up calls
 * loadData(true), and both then send message 2 to the fragment's handler.
 */
package org.renlabex.wenba.modules.knowledge;

import android.text.format.DateUtils;
import android.widget.ListView;

import org.renlabex.wenba.modules.base.view.pullview.PullToRefreshBase;
import org.renlabex.wenba.modules.base.view.pullview.PullToRefreshListener;

final class BellesRefreshListener implements PullToRefreshListener<ListView> {
    final BellesLettersFragment owner;

    BellesRefreshListener(BellesLettersFragment lettersFragment) {
        owner = lettersFragment;
    }

    public final void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        refreshView.setLastUpdatedLabel(new StringBuilder(String.valueOf("上次更新时间\n")).append(
                DateUtils.formatDateTime(owner.context, System.currentTimeMillis(), 524305)).toString());
        owner.loadData(false);
        // Message 2 is queued right after the request is started, without waiting for the reply,
        // so the refresh indicator can end before new rows arrive.
        owner.handler.sendEmptyMessage(2);
    }

    public final void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        refreshView.setLastUpdatedLabel(new StringBuilder(String.valueOf("上次更新时间\n")).append(
                DateUtils.formatDateTime(owner.context, System.currentTimeMillis(), 524305)).toString());
        // The true flag marks this request as a load-more rather than a fresh reload, which the
        // response and error listeners use to choose between appending and replacing.
        owner.loadData(true);
        owner.handler.sendEmptyMessage(2);
    }
}
