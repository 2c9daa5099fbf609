/*
 * Pull-down reloads read cards from offset 0, and pull-up requests the next page to append; both
 * then send message 0, ending the refresh indicator without waiting for the reply.
 */
package org.renlabex.wenba.modules.accumulation.view;

import android.widget.ListView;

import org.renlabex.wenba.modules.base.view.pullview.PullToRefreshBase;
import org.renlabex.wenba.modules.base.view.pullview.PullToRefreshListener;

final class ReadCardRefreshListener implements PullToRefreshListener<ListView> {
    final ReadCardView card;

    ReadCardRefreshListener(ReadCardView card) {
        this.card = card;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        card.loadCards(false);
        card.uiHandler.sendEmptyMessage(0);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        // true keeps offset where the last reply left it.
        card.loadCards(true);
        card.uiHandler.sendEmptyMessage(0);
    }

}
