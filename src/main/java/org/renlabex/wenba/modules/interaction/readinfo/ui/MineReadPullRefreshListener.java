/*
 * Connects MineReadActivity's pull-to-refresh list to its loader. Pulling down reloads from the
 * start and pulling up appends a page. Both first stamp the header with the current time.
 */
package org.renlabex.wenba.modules.interaction.readinfo.ui;

import android.text.format.DateUtils;
import android.widget.ListView;

import org.renlabex.wenba.modules.base.view.pullview.PullToRefreshBase;
import org.renlabex.wenba.modules.base.view.pullview.PullToRefreshListener;

final class MineReadPullRefreshListener implements
		PullToRefreshListener<ListView> {
	final MineReadActivity activity;

	MineReadPullRefreshListener(MineReadActivity activity) {
		this.activity = activity;
	}

	/**
	 * Message 2 is queued straight after loadData returns, not from the response listeners, so the
	 * refresh state ends whatever the request's outcome.
	 */
	@Override
	public final void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
		// 显示上次更新时间
		String label = (new StringBuilder("上次更新时间\n")).append(DateUtils.formatDateTime(
				activity.context, System.currentTimeMillis(), 0x00080011)).toString();
		// The label is a fixed prefix, a line break, and then the formatted current time.
		refreshView.setLastUpdatedLabel(label);
		// 更新数据源
		activity.loadData(false);
		// 取消刷新状态
		activity.handler.sendEmptyMessage(2);
	}

	/**
	 * Same steps as onPullDownToRefresh, except loadData(true) appends a page instead of replacing
	 * the list.
	 */
	@Override
	public final void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
		// 显示上次更新时间
		String label = (new StringBuilder("上次更新时间\n")).append(DateUtils.formatDateTime(
				activity.context, System.currentTimeMillis(), 0x00080011)).toString();
		refreshView.setLastUpdatedLabel(label);
		// 加载更多数据
		activity.loadData(true);
		// 取消刷新状态
		activity.handler.sendEmptyMessage(2);
	}

}
