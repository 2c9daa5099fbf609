/*
 * Handles both pull gestures on the master-classics list. Each one stamps the header with the
 * current date and time, starts an asynchronous load, and at once posts message 0 so the pull
 * indicator closes without waiting for the response. Pulling down reloads from offset 0 and
 * replaces the list; pulling up fetches the page at the current offset and appends it.
 */
package org.renlabex.wenba.modules.remind.view;

import android.text.format.DateUtils;
import android.widget.ListView;

import org.renlabex.wenba.modules.base.view.pullview.PullToRefreshBase;
import org.renlabex.wenba.modules.base.view.pullview.PullToRefreshListener;

final class MasterClassicsRefreshListener implements
		PullToRefreshListener<ListView> {
	final RemindMasterClassicsView view;

	MasterClassicsRefreshListener(RemindMasterClassicsView view) {
		this.view = view;
	}

	@Override
	public final void onPullDownToRefresh(PullToRefreshBase<ListView> listView) {
		// 设置显示最新的下拉时间
		// Update the LastUpdatedLabel
		listView.setLastUpdatedLabel("上次更新时间\n"
				+ DateUtils.formatDateTime(view.context,
						System.currentTimeMillis(),
						DateUtils.FORMAT_SHOW_TIME
								| DateUtils.FORMAT_SHOW_DATE
								| DateUtils.FORMAT_ABBREV_ALL));
		view.loadData(false);
		view.handler.sendEmptyMessage(0);
	}

	@Override
	public final void onPullUpToRefresh(PullToRefreshBase<ListView> listView) {
		// 设置上拉加载文本
		// Update the LastUpdatedLabel
		listView.setLastUpdatedLabel("上次更新时间\n"
				+ DateUtils.formatDateTime(view.context,
						System.currentTimeMillis(),
						DateUtils.FORMAT_SHOW_TIME
								| DateUtils.FORMAT_SHOW_DATE
								| DateUtils.FORMAT_ABBREV_ALL));
		view.loadData(true);
		view.handler.sendEmptyMessage(0);
	}
}
