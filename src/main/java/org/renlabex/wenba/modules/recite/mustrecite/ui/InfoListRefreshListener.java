/*
 * Wires the pull-to-refresh list to the activity: each pull stamps the current date and time as
 * the last-updated label, starts a list load and sends message 2 to end the refresh animation.
 */
package org.renlabex.wenba.modules.recite.mustrecite.ui;

import android.text.format.DateUtils;
import android.widget.ListView;

import org.renlabex.wenba.modules.base.view.pullview.PullToRefreshBase;
import org.renlabex.wenba.modules.base.view.pullview.PullToRefreshListener;

final class InfoListRefreshListener implements PullToRefreshListener<ListView> {
	
	final MustReciteInfoListActivity activity;
	
	InfoListRefreshListener(MustReciteInfoListActivity activity) {
		this.activity = activity;
	}

	// 下拉
	@Override
	public void onPullDownToRefresh(final PullToRefreshBase<ListView> refreshView) {
		String label = "上次更新时间" + "\n" + DateUtils.formatDateTime(activity.context, System.currentTimeMillis(), DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);
		refreshView.setLastUpdatedLabel(label);
		// Pull-down passes false, which the page runnable handles by replacing the items.
		activity.loadList(false);
		// Message 2 is sent as soon as loadList returns, not from the response listener, so the
		// indicator closes without waiting for the data.
		activity.handler.sendEmptyMessage(2);
	}

	// 上拉
	@Override
	public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
		String label = "上次更新时间" + "\n" + DateUtils.formatDateTime(activity.context, System.currentTimeMillis(), DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);
		refreshView.setLastUpdatedLabel(label);
		// Pull-up passes true, so the returned items are appended to the list.
		activity.loadList(true);
		activity.handler.sendEmptyMessage(2);
	}
}
