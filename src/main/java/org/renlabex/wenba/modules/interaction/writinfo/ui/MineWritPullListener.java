/*
 * Both pull directions stamp the pull view's label with the current date and time, call
 * MineWritActivity.loadData and send what 2 to the activity's handler. They differ only in the
 * flag passed to loadData: false on pull-down, true on pull-up.
 */
package org.renlabex.wenba.modules.interaction.writinfo.ui;

import android.text.format.DateUtils;
import android.widget.ListView;

import org.renlabex.wenba.modules.base.view.pullview.PullToRefreshBase;
import org.renlabex.wenba.modules.base.view.pullview.PullToRefreshListener;

/**
 * MineWritActivity的下拉上拉事件监听器
 */
final class MineWritPullListener implements PullToRefreshListener<ListView> {

	final MineWritActivity activity;
	
	MineWritPullListener(MineWritActivity activity) {
		this.activity = activity;
	}
	

	@Override
	public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
		// FORMAT_ABBREV_ALL shortens month and weekday names, and the label carries both time and
		// date.
		String label = DateUtils.formatDateTime(activity.context, System.currentTimeMillis(),
				DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE
						| DateUtils.FORMAT_ABBREV_ALL);
		refreshView.setLastUpdatedLabel("上次更新时间\n" + label);
		activity.loadData(false);
		// what 2 goes out right after loadData returns, not from a response callback.
		activity.handler.sendEmptyMessage(2);
	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
		String label = DateUtils.formatDateTime(activity.context, System.currentTimeMillis(),
				DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE
						| DateUtils.FORMAT_ABBREV_ALL);
		refreshView.setLastUpdatedLabel("上次更新时间\n" + label);
		activity.loadData(true);
		activity.handler.sendEmptyMessage(2);
	}

}
