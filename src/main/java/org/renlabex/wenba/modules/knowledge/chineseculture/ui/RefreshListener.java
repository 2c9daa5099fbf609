/*
 * Maps the list's two pull gestures to loading: pulling down reloads from offset 0 and pulling up
 * fetches the next ten, both first stamping the current date and time as the last-updated label.
 */
package org.renlabex.wenba.modules.knowledge.chineseculture.ui;

import android.text.format.DateUtils;
import android.widget.ListView;

import org.renlabex.wenba.modules.base.view.pullview.PullToRefreshBase;
import org.renlabex.wenba.modules.base.view.pullview.PullToRefreshListener;

/**
 * 下拉刷新和上拉刷新（重新给定刷新事件）
 */
final class RefreshListener implements
		PullToRefreshListener<ListView> {
	final ChineseCultureActivity activity;

	RefreshListener(ChineseCultureActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
		// 下拉刷新
		String label = DateUtils.formatDateTime(activity.context,
				System.currentTimeMillis(), DateUtils.FORMAT_SHOW_TIME
						| DateUtils.FORMAT_SHOW_DATE
						| DateUtils.FORMAT_ABBREV_ALL);
		refreshView.setLastUpdatedLabel("上次更新时间\n" + label);
		activity.loadData(false);
		// Message 2 is sent right after the request is started, so the refresh indicator ends
		// without waiting for the response.
		activity.handler.sendEmptyMessage(2);
	}

	@Override
	public final void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
		// 上拉刷新
		String label = DateUtils.formatDateTime(activity.context,
				System.currentTimeMillis(), DateUtils.FORMAT_SHOW_TIME
						| DateUtils.FORMAT_SHOW_DATE
						| DateUtils.FORMAT_ABBREV_ALL);
		refreshView.setLastUpdatedLabel("上次更新时间\n" + label);
		// true keeps activity.page, so the request continues from the offset the last response
		// left.
		activity.loadData(true);
		activity.handler.sendEmptyMessage(2);
	}
}
