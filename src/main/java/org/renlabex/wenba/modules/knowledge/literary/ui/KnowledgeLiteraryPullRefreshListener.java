/*
 * Handles both pull directions of the literary list the same way: stamp the refresh label with the
 * current date and time, call loadData, then send handler message 2; pull-down passes false and
 * pull-up passes true.
 */
package org.renlabex.wenba.modules.knowledge.literary.ui;

import android.text.format.DateUtils;
import android.widget.ListView;

import org.renlabex.wenba.modules.base.view.pullview.PullToRefreshBase;
import org.renlabex.wenba.modules.base.view.pullview.PullToRefreshListener;

final class KnowledgeLiteraryPullRefreshListener implements PullToRefreshListener<ListView> {
	final KnowledgeLiteraryActivity activity;

	KnowledgeLiteraryPullRefreshListener(KnowledgeLiteraryActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
		// The label shows when the refresh starts, not when loadData finishes, with date and time
		// in abbreviated form.
		refreshView.setLastUpdatedLabel("上次更新时间\n"
			+ DateUtils.formatDateTime(activity.context, System.currentTimeMillis(), DateUtils.FORMAT_SHOW_TIME
				| DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL));
		activity.loadData(false);
		activity.handler.sendEmptyMessage(2);
	}

	@Override
	public final void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
		refreshView.setLastUpdatedLabel("上次更新时间\n"
			+ DateUtils.formatDateTime(activity.context, System.currentTimeMillis(), DateUtils.FORMAT_SHOW_TIME
				| DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL));
		activity.loadData(true);
		activity.handler.sendEmptyMessage(2);
	}
}
