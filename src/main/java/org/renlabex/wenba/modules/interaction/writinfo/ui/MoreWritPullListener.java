/*
 * Pull-down calls loadData(false) and pull-up calls loadData(true); both first stamp the
 * last-updated label with the abbreviated current date and time.
 */
package org.renlabex.wenba.modules.interaction.writinfo.ui;

import android.text.format.DateUtils;
import android.widget.ListView;

import org.renlabex.wenba.modules.base.view.pullview.PullToRefreshBase;
import org.renlabex.wenba.modules.base.view.pullview.PullToRefreshListener;

/**
 * MoreWritAnswerActivity的下拉上拉事件监听器
 */
final class MoreWritPullListener implements PullToRefreshListener<ListView> {

	final MoreWritAnswerActivity activity;
	
	MoreWritPullListener(MoreWritAnswerActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
		// The label spans two lines: a fixed last-update prefix, then the formatted time.
		String label = DateUtils.formatDateTime(activity.context, System.currentTimeMillis(),
				DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE
						| DateUtils.FORMAT_ABBREV_ALL);
		refreshView.setLastUpdatedLabel("上次更新时间\n" + label);
		activity.loadData(false);
		// what 2 makes MoreWritAnswerHandler call onRefreshComplete, so the pull indicator closes
		// as soon as loadData returns; AnswerListUpdater itself only sends what 1.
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
