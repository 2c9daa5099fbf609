package org.renlabex.wenba.modules.chineseinteresting.wisper;

import android.text.format.DateUtils;
import android.widget.ListView;

import org.renlabex.wenba.modules.base.view.pullview.PullToRefreshBase;
import org.renlabex.wenba.modules.base.view.pullview.PullToRefreshListener;

/**
 * Both pull directions stamp the current time as the last-updated label, then request data.
 */
final class RefreshListener implements PullToRefreshListener<ListView> {

	/*
	 * activity对象引用
	 */
	final WisperActivity activity;

	RefreshListener(WisperActivity activity) {
		this.activity = activity;
	}

	/*
	 * 刷新控件正在刷新
	 * 
	 * @see
	 * org.renlabex.wenba.modules.base.view.pullview.PullToRefreshListener#onPullDownToRefresh
	 * (org.renlabex.wenba.modules.base.view.pullview.PullToRefreshBase)
	 */
	@Override
	public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
		// 设置刷新时间
		String label = "上次更新时间\n"
				+ DateUtils.formatDateTime(activity.context, System.currentTimeMillis(),
						DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);
		refreshView.setLastUpdatedLabel(label);

		// 重新加载数据
		activity.loadData(false);
		// The refresh-complete message is sent right after the request is queued, not when its
		// response arrives. The spinner therefore stops before new rows appear.
		activity.handler.sendEmptyMessage(2);
	}

	/*
	 * 刷新控件加载更多
	 * 
	 * @see
	 * org.renlabex.wenba.modules.base.view.pullview.PullToRefreshListener#onPullUpToRefresh
	 * (org.renlabex.wenba.modules.base.view.pullview.PullToRefreshBase)
	 */
	@Override
	public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
		// 设置刷新时间
		String label = "上次更新时间\n"
				+ DateUtils.formatDateTime(activity.context, System.currentTimeMillis(),
						DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);
		refreshView.setLastUpdatedLabel(label);
		// 加载更多
		activity.loadData(true);
		// As above, completion is signalled at once. The next page relies on offset as advanced by
		// the previous response, so loadData loads none while that response is pending.
		activity.handler.sendEmptyMessage(2);
	}

}
