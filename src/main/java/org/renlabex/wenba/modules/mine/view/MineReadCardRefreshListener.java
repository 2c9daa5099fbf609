package org.renlabex.wenba.modules.mine.view;

import android.text.format.DateUtils;
import android.widget.ListView;

import org.renlabex.wenba.modules.base.view.pullview.PullToRefreshBase;
import org.renlabex.wenba.modules.base.view.pullview.PullToRefreshListener;

/**
 * 下拉重新加载，上拉加载下一页
 */
final class MineReadCardRefreshListener implements PullToRefreshListener<ListView> {
	final MineReadCardView view;

	MineReadCardRefreshListener(MineReadCardView view) {
		this.view = view;
	}

	@Override
	public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
		refreshView.setLastUpdatedLabel("上次更新时间\n" + DateUtils.formatDateTime(view.context, System.currentTimeMillis(),
				DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL));
		view.loadData(false);
		view.handler.sendEmptyMessage(0);
	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
		refreshView.setLastUpdatedLabel("上次更新时间\n" + DateUtils.formatDateTime(view.context, System.currentTimeMillis(),
				DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL));
		view.loadData(true);
		view.handler.sendEmptyMessage(0);
	}
}
