/*
 * Reacts to both pull gestures on the voice list. Each one stamps the current time on the refresh
 * header, asks PlayVoiceActivity.refreshVoices for data, and then sends message 2. Pull-down
 * passes false for a refresh, and pull-up passes true for loading more.
 */
package org.renlabex.wenba.modules.recite.mustrecite.ui;

import android.text.format.DateUtils;
import android.widget.ListView;

import org.renlabex.wenba.modules.base.view.pullview.PullToRefreshBase;
import org.renlabex.wenba.modules.base.view.pullview.PullToRefreshListener;

final class PlayVoicePullRefreshListener implements PullToRefreshListener<ListView> {
	private final PlayVoiceActivity activity;

	PlayVoicePullRefreshListener(PlayVoiceActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPullDownToRefresh(
			PullToRefreshBase<ListView> refreshView) {
		// 下拉刷新
		String label = "上次更新时间\n"
				+ DateUtils.formatDateTime(activity.context, System.currentTimeMillis(),
						DateUtils.FORMAT_SHOW_TIME
								| DateUtils.FORMAT_SHOW_DATE
								| DateUtils.FORMAT_ABBREV_ALL);
		refreshView.setLastUpdatedLabel(label);
		PlayVoiceActivity.refreshVoices(activity, false);
		// Message 2 stops any playing voice, clears the selection and calls onRefreshComplete. It
		// is sent as soon as refreshVoices returns.
		activity.handler.sendEmptyMessage(2);
	}

	@Override
	public void onPullUpToRefresh(
			PullToRefreshBase<ListView> refreshView) {
		// 上拉加载更多
		String label = "上次更新时间\n"
				+ DateUtils.formatDateTime(activity.context, System.currentTimeMillis(),
						DateUtils.FORMAT_SHOW_TIME
								| DateUtils.FORMAT_SHOW_DATE
								| DateUtils.FORMAT_ABBREV_ALL);
		refreshView.setLastUpdatedLabel(label);
		PlayVoiceActivity.refreshVoices(activity, true);
		activity.handler.sendEmptyMessage(2);
	}
}
