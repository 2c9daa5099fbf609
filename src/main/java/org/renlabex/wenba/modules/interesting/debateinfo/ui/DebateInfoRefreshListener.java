/*
 * Connects the comment list's pull gestures to loadComments: pulling down reloads from offset 0,
 * and pulling up asks for the next page. Each pull first stamps the current time as the
 * last-updated label, then posts message 3, which ends the refresh indicator as soon as the
 * request is issued.
 */
package org.renlabex.wenba.modules.interesting.debateinfo.ui;

import android.text.format.DateUtils;
import android.widget.ListView;

import org.renlabex.wenba.modules.base.view.pullview.PullToRefreshBase;
import org.renlabex.wenba.modules.base.view.pullview.PullToRefreshListener;

/**
 * 评论列表的刷新监听
 * 
 */
final class DebateInfoRefreshListener implements PullToRefreshListener<ListView> {

	final DebateInfoDetailActivity activity;

	DebateInfoRefreshListener(DebateInfoDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
		// The flags give an abbreviated date with the time, formatted for the device locale.
		String label = "上次更新时间\n" + DateUtils.formatDateTime(activity.context, System.currentTimeMillis(), DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL | DateUtils.FORMAT_SHOW_TIME);
		refreshView.setLastUpdatedLabel(label);
		activity.loadComments(false);
		activity.handler.sendEmptyMessage(3);
	}

	@Override
	public final void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
		String label = "上次更新时间\n" + DateUtils.formatDateTime(activity.context, System.currentTimeMillis(), DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL | DateUtils.FORMAT_SHOW_TIME);
		refreshView.setLastUpdatedLabel(label);
		activity.loadComments(true);
		activity.handler.sendEmptyMessage(3);
	}
}
