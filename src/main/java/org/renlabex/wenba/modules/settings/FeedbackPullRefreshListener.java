/*
 * Reacts to both pull gestures on the feedback list. Each one stamps the current date and time on
 * the refresh view, starts a load, then sends message 3 so the handler ends the refresh.
 */
package org.renlabex.wenba.modules.settings;

import android.text.format.DateUtils;
import android.widget.ListView;

import org.renlabex.wenba.modules.base.view.pullview.PullToRefreshBase;
import org.renlabex.wenba.modules.base.view.pullview.PullToRefreshListener;

/**
 * 上拉下拉刷新
 */
final class FeedbackPullRefreshListener implements
		PullToRefreshListener<ListView> {
	private final FeedbackActivity activity;

	FeedbackPullRefreshListener(FeedbackActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
		// The label is a fixed prefix plus the current time, formatted with date, time and
		// abbreviated fields for the device locale.
		String label = "上次更新时间\n"
				+ DateUtils.formatDateTime(activity.context,
						System.currentTimeMillis(),
						DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE
								| DateUtils.FORMAT_ABBREV_ALL);
		refreshView.setLastUpdatedLabel(label);
		// Pull-down loads with refresh false, which clears the list first. Message 3 is sent right
		// after the load starts, not when it returns.
		activity.loadFeedbacks(false);
		activity.handler.sendEmptyMessage(3);
	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
		String label = "上次更新时间\n"
				+ DateUtils.formatDateTime(activity.context,
						System.currentTimeMillis(),
						DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE
								| DateUtils.FORMAT_ABBREV_ALL);
		refreshView.setLastUpdatedLabel(label);
		// Pull-up passes true, so the loaded page is appended.
		activity.loadFeedbacks(true);
		activity.handler.sendEmptyMessage(3);
	}
}
