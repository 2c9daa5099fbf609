/*
 * Listens for pulls on the writ list. Each pull puts the current date and time into the
 * last-updated label, calls loadData with false for pull down or true for pull up, and then sends
 * message 2.
 */
package org.renlabex.wenba.modules.interaction;

import android.text.format.DateUtils;
import android.widget.ListView;

import org.renlabex.wenba.modules.base.view.pullview.PullToRefreshBase;
import org.renlabex.wenba.modules.base.view.pullview.PullToRefreshListener;

/**
 * 轻作文列表刷新监听
 *
 */
final class WritRefreshListener
		implements PullToRefreshListener<ListView> {

	final WritFragment fragment;

	WritRefreshListener(WritFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onPullDownToRefresh(PullToRefreshBase<ListView> view) {
		String mLastUpdateTime = DateUtils.formatDateTime(
				fragment.context,
				System.currentTimeMillis(),
				DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE
						| DateUtils.FORMAT_ABBREV_ALL);
		view.setLastUpdatedLabel("上次更新时间\n" + mLastUpdateTime);
		fragment.loadData(false);
		// Message 2 is sent right after loadData returns, without waiting for the list callbacks.
		fragment.handler.sendEmptyMessage(2);
	}

	@Override
	public final void onPullUpToRefresh(PullToRefreshBase<ListView> view) {
		String mLastUpdateTime = DateUtils.formatDateTime(
				fragment.context,
				System.currentTimeMillis(),
				DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE
						| DateUtils.FORMAT_ABBREV_ALL);
		view.setLastUpdatedLabel("上次更新时间\n" + mLastUpdateTime);
		fragment.loadData(true);
		fragment.handler.sendEmptyMessage(2);
	}

}
