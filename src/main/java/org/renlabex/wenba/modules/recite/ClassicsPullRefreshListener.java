/*
 * Handles both pull gestures on the classics grid: each stamps the current time as the last-update
 * label, asks MasterFragment.loadData for a reload or for the next page, and sends message 2.
 */
package org.renlabex.wenba.modules.recite;

import android.text.format.DateUtils;
import android.widget.GridView;

import org.renlabex.wenba.modules.base.view.pullview.PullToRefreshBase;
import org.renlabex.wenba.modules.base.view.pullview.PullToRefreshListener;

final class ClassicsPullRefreshListener implements PullToRefreshListener<GridView> {

	final MasterFragment fragment;

	ClassicsPullRefreshListener(MasterFragment fragment) {
		this.fragment = fragment;
	}

	public final void onPullDownToRefresh(
			PullToRefreshBase<GridView> refreshView) {
		// The label is "上次更新时间" (last update time) followed by the current date and time in
		// abbreviated form.
		String label = "上次更新时间\n"
				+ DateUtils.formatDateTime(fragment.context,
						System.currentTimeMillis(),
						DateUtils.FORMAT_SHOW_TIME
								| DateUtils.FORMAT_SHOW_DATE
								| DateUtils.FORMAT_ABBREV_ALL);
		refreshView.setLastUpdatedLabel(label);
		fragment.loadData(false);
		// Message 2 is sent right after the load starts, without waiting for its response.
		fragment.handler.sendEmptyMessage(2);
	}

	public final void onPullUpToRefresh(PullToRefreshBase<GridView> refreshView) {
		String label = "上次更新时间\n"
				+ DateUtils.formatDateTime(fragment.context,
						System.currentTimeMillis(),
						DateUtils.FORMAT_SHOW_TIME
								| DateUtils.FORMAT_SHOW_DATE
								| DateUtils.FORMAT_ABBREV_ALL);
		refreshView.setLastUpdatedLabel(label);
		fragment.loadData(true);
		fragment.handler.sendEmptyMessage(2);
	}
}
