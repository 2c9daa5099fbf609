package org.renlabex.wenba.modules.mine;

import android.text.format.DateUtils;
import android.widget.ListView;

import org.renlabex.wenba.modules.base.view.pullview.PullToRefreshBase;
import org.renlabex.wenba.modules.base.view.pullview.PullToRefreshListener;

/**
 * 下拉重新加载，上拉加载下一页
 */
final class MineReciteRefreshListener implements PullToRefreshListener<ListView> {
	final MineReciteActivity activity;

	MineReciteRefreshListener(MineReciteActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
		refreshView.setLastUpdatedLabel("上次更新时间\n" + DateUtils.formatDateTime(activity.context, System.currentTimeMillis(),
				DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL));
		activity.loadData(false);
		activity.handler.sendEmptyMessage(0);
	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
		refreshView.setLastUpdatedLabel("上次更新时间\n" + DateUtils.formatDateTime(activity.context, System.currentTimeMillis(),
				DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL));
		activity.loadData(true);
		activity.handler.sendEmptyMessage(0);
	}
}
