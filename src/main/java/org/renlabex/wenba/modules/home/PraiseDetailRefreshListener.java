/*
 * Pull-to-refresh listener for the praise detail list. Either gesture stamps the current date and
 * time as the last-updated label, asks the activity to load data, then sends message 2 to its
 * handler.
 */
package org.renlabex.wenba.modules.home;

import android.text.format.DateUtils;
import android.widget.ListView;

import org.renlabex.wenba.modules.base.view.pullview.PullToRefreshBase;
import org.renlabex.wenba.modules.base.view.pullview.PullToRefreshListener;

final class PraiseDetailRefreshListener implements
		PullToRefreshListener<ListView> {
	
	
	final PraiseDetailActivity activity;
	
	PraiseDetailRefreshListener(PraiseDetailActivity activity){
		this.activity = activity;
	}

	@Override
	public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
		
		String label = "上次更新时间\n"
				+ DateUtils.formatDateTime(activity.context,
						System.currentTimeMillis(),
						DateUtils.FORMAT_SHOW_TIME
								| DateUtils.FORMAT_SHOW_DATE
								| DateUtils.FORMAT_ABBREV_ALL);
		refreshView.setLastUpdatedLabel(label);
		// Pull-down passes more as false, so loadData restarts from page 0.
		activity.loadData(false);
		activity.handler.sendEmptyMessage(2);
		
	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
		String label = "上次更新时间\n"
				+ DateUtils.formatDateTime(activity.context,
						System.currentTimeMillis(),
						DateUtils.FORMAT_SHOW_TIME
								| DateUtils.FORMAT_SHOW_DATE
								| DateUtils.FORMAT_ABBREV_ALL);
		refreshView.setLastUpdatedLabel(label);
		// Pull-up passes more as true, so loadData keeps the current page value.
		activity.loadData(true);
		activity.handler.sendEmptyMessage(2);
		
		
	}
}
