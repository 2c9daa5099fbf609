/*
 * Connects the pull-to-refresh list of RemindTbkbView to its loader. Pulling down calls
 * loadData(false) and pulling up calls loadData(true). Both first write the current date and time
 * into the last-updated label, using abbreviated names, and then post empty message 0 to the
 * view's handler once the load has been started.
 */
package org.renlabex.wenba.modules.remind.view;

import android.text.format.DateUtils;
import android.widget.ListView;

import org.renlabex.wenba.modules.base.view.pullview.PullToRefreshBase;
import org.renlabex.wenba.modules.base.view.pullview.PullToRefreshListener;

/** 列表刷新回调 */
final class RemindTbkbRefreshListener implements PullToRefreshListener<ListView> {
	
	final RemindTbkbView view;
	
	RemindTbkbRefreshListener(RemindTbkbView view) {
		this.view = view;
	}

	@Override
	public final void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
		// 下拉刷新
		refreshView.setLastUpdatedLabel("上次更新时间\n" + DateUtils.formatDateTime(
				view.context, System.currentTimeMillis(),
				DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL));
		view.loadData(false);
		view.handler.sendEmptyMessage(0);
	}

	@Override
	public final void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
		// 上拉加载更多
		refreshView.setLastUpdatedLabel("上次更新时间\n" + DateUtils.formatDateTime(
				view.context, System.currentTimeMillis(),
				DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL));
		view.loadData(true);
		view.handler.sendEmptyMessage(0);
	}
	
}
