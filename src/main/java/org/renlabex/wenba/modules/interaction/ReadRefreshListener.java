/*
 * Listens for pulls on the read list. Each pull puts the current date and time into the
 * last-updated label. Pull down then reloads from the first page, and pull up loads the next page.
 */
package org.renlabex.wenba.modules.interaction;

import android.text.format.DateUtils;
import android.widget.ListView;

import org.renlabex.wenba.modules.base.view.pullview.PullToRefreshBase;
import org.renlabex.wenba.modules.base.view.pullview.PullToRefreshListener;

/**
 * 轻阅读列表刷新监听
 *
 */
final class ReadRefreshListener
		implements PullToRefreshListener<ListView> {

	final ReadInfoListFragment fragment;

	ReadRefreshListener(
			ReadInfoListFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onPullDownToRefresh(PullToRefreshBase<ListView> view) {
		String mLastUpdateTime = DateUtils.formatDateTime(fragment.context,
				System.currentTimeMillis(), DateUtils.FORMAT_SHOW_TIME
						| DateUtils.FORMAT_SHOW_DATE
						| DateUtils.FORMAT_ABBREV_ALL);
		view.setLastUpdatedLabel("上次更新时间\n" + mLastUpdateTime);
		fragment.loadReadInfos(false);
		// REFRESH_COMPLETE is sent as soon as the request is issued, not when it answers, so the
		// indicator closes before the new rows arrive through UPDATE_DATA.
		fragment.handler
				.sendEmptyMessage(ReadInfoListFragment.REFRESH_COMPLETE);
	}

	@Override
	public final void onPullUpToRefresh(PullToRefreshBase<ListView> view) {
		String mLastUpdateTime = DateUtils.formatDateTime(fragment.context,
				System.currentTimeMillis(), DateUtils.FORMAT_SHOW_TIME
						| DateUtils.FORMAT_SHOW_DATE
						| DateUtils.FORMAT_ABBREV_ALL);
		view.setLastUpdatedLabel("上次更新时间\n" + mLastUpdateTime);
		fragment.loadReadInfos(true);
		fragment.handler
				.sendEmptyMessage(ReadInfoListFragment.REFRESH_COMPLETE);
	}

}
