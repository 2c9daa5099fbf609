/*
 * Pull-to-refresh callbacks for the activity's list: each direction stamps the pull view with the
 * current date and time, asks the activity to load records, and sends message 0 to its handler.
 * Pull-down calls loadRecords with false and pull-up with true; apart from that flag the two paths
 * run the same steps.
 */
package org.renlabex.wenba.modules.cogradient;

import android.text.format.DateUtils;
import android.widget.ListView;

import org.renlabex.wenba.modules.base.view.pullview.PullToRefreshBase;

final class MineReciteRefreshListener implements
		org.renlabex.wenba.modules.base.view.pullview.PullToRefreshListener<ListView> {
	final MineReciteTextBookActivity activity;

	MineReciteRefreshListener(MineReciteTextBookActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onPullDownToRefresh(
			PullToRefreshBase<ListView> refreshView) {
		// FORMAT_ABBREV_ALL shortens month and weekday names; the result is placed after "上次更新时间"
		// (last update time) and a line break.
		String label = DateUtils.formatDateTime(
				activity.context,
				System.currentTimeMillis(),
				android.text.format.DateUtils.FORMAT_SHOW_TIME
						| android.text.format.DateUtils.FORMAT_SHOW_DATE
						| android.text.format.DateUtils.FORMAT_ABBREV_ALL);
		refreshView.setLastUpdatedLabel("上次更新时间\n" + label);

		activity.loadRecords(false);
		activity.handler.sendEmptyMessage(0);
	}

	@Override
	public final void onPullUpToRefresh(
			PullToRefreshBase<ListView> refreshView) {
		String label = DateUtils.formatDateTime(
				activity.context,
				System.currentTimeMillis(),
				android.text.format.DateUtils.FORMAT_SHOW_TIME
						| android.text.format.DateUtils.FORMAT_SHOW_DATE
						| android.text.format.DateUtils.FORMAT_ABBREV_ALL);
		refreshView.setLastUpdatedLabel("上次更新时间\n" + label);

		activity.loadRecords(true);
		activity.handler.sendEmptyMessage(0);
	}
}
