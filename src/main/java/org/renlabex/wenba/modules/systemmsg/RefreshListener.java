/*
 * Handles both pull gestures on the message list. Each gesture stamps the current date and time as
 * the last-update label and starts a reload or a next-page load. It then posts code 0 so the pull
 * indicator closes.
 */
package org.renlabex.wenba.modules.systemmsg;

import android.text.format.DateUtils;
import android.widget.ListView;

import org.renlabex.wenba.modules.base.view.pullview.PullToRefreshBase;
import org.renlabex.wenba.modules.base.view.pullview.PullToRefreshListener;

final class RefreshListener implements PullToRefreshListener<ListView>{
	final MsgActivity activity;
	/**
	 * @param msgActivity
	 */
	RefreshListener(MsgActivity msgActivity) {
		activity=msgActivity;
	}

	@Override
	public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
		String label = "上次更新时间\n"
				+ DateUtils.formatDateTime(activity.context, System.currentTimeMillis(),
						DateUtils.FORMAT_SHOW_TIME
								| DateUtils.FORMAT_SHOW_DATE
								| DateUtils.FORMAT_ABBREV_ALL);
		// The label uses the abbreviated date and time of the pull itself, not of the server
		// response.
		refreshView.setLastUpdatedLabel(label);
		activity.loadMessages(false);
		// Code 0 is queued right after the request is sent, so the indicator closes without
		// waiting for the data. The list is redrawn later by code 1.
		activity.handler.sendEmptyMessage(0);
	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
		String label = "上次更新时间\n"
				+ DateUtils.formatDateTime(activity.context, System.currentTimeMillis(),
						DateUtils.FORMAT_SHOW_TIME
								| DateUtils.FORMAT_SHOW_DATE
								| DateUtils.FORMAT_ABBREV_ALL);
		refreshView.setLastUpdatedLabel(label);
		// true keeps the current offset, so the next ten messages are asked for after those
		// already loaded.
		activity.loadMessages(true);
		activity.handler.sendEmptyMessage(0);
	}

}
