/*
 * Handles pulls on the memory-card list in both directions: each stamps the refresh header with
 * the current date and time, then pull-down reloads from offset 0 while pull-up asks for the next
 * page.
 */
package org.renlabex.wenba.modules.accumulation.view;

import android.text.format.DateUtils;
import android.widget.ListView;

import org.renlabex.wenba.modules.base.view.pullview.PullToRefreshBase;
import org.renlabex.wenba.modules.base.view.pullview.PullToRefreshListener;

final class MemoryCardRefreshListener implements PullToRefreshListener<ListView> {
	final MemoryCardView card;

	MemoryCardRefreshListener(MemoryCardView card) {
		this.card=card;
	}

	@Override
	public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
		String label = "上次更新时间\n" + DateUtils.formatDateTime(card.context, System.currentTimeMillis(), DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);
		refreshView.setLastUpdatedLabel(label);
		card.loadCards(false);
		// Message 0 ends the refresh indicator; it is sent as soon as the request is started,
		// without waiting for its reply.
		card.uiHandler.sendEmptyMessage(0);
	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
		String label =  "上次更新时间\n" + DateUtils.formatDateTime(card.context, System.currentTimeMillis(), DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);
		refreshView.setLastUpdatedLabel(label);
		// true keeps the current offset and appends the reply to cards.
		card.loadCards(true);
		card.uiHandler.sendEmptyMessage(0);
	}

	
}
