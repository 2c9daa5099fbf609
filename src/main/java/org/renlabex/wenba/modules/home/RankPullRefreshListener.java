/*
 * Pull handler for the rank list. Either direction stamps the refresh header with the current date
 * and time, then reissues the rank request: pull-down with loadMore false to reload, pull-up with
 * true to append. The first entry of periodTypes, set by the tab listeners, picks the request: 2
 * goes to requestTotalRank, anything else to requestRank.
 */
package org.renlabex.wenba.modules.home;

import android.text.format.DateUtils;
import android.widget.ListView;

import org.renlabex.wenba.modules.base.view.pullview.OnRefreshListener;
import org.renlabex.wenba.modules.base.view.pullview.PullToRefreshBase;

final class RankPullRefreshListener implements OnRefreshListener<ListView> {

	final RankDetailActivity activity;

	RankPullRefreshListener(RankDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {

		// 上次更新时间的label
		refreshView.setLastUpdatedLabel("上次更新时间" + "\n"
				+ DateUtils.formatDateTime(activity.context, System.currentTimeMillis(),
						DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL));

		// onRefreshComplete runs right after the request is issued, not when its response arrives;
		// periodTypes must hold at least one entry for get(0).
		if (activity.periodTypes.get(0) != 2) {
			// 加载数据
			RankDetailActivity.requestRank(activity, false);

			// 更新完后调用该方法结束刷新
			activity.listView.onRefreshComplete();
		} else {
			RankDetailActivity.requestTotalRank(activity, false);
			// 更新完后调用该方法结束刷新
			activity.listView.onRefreshComplete();
		}

	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
		// 上次更新时间的label
		refreshView.setLastUpdatedLabel("上次更新时间" + "\n"
				+ DateUtils.formatDateTime(activity.context, System.currentTimeMillis(),
						DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL));

		// 加载更多数据
		if (activity.periodTypes.get(0) != 2) {
			// 加载数据
			RankDetailActivity.requestRank(activity, true);

			// 更新完后调用该方法结束刷新
			activity.listView.onRefreshComplete();
		} else {
			RankDetailActivity.requestTotalRank(activity, true);
			// 更新完后调用该方法结束刷新
			activity.listView.onRefreshComplete();
		}
	}
}
