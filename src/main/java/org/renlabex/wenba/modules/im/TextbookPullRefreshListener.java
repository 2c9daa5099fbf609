package org.renlabex.wenba.modules.im;

import android.text.format.DateUtils;
import android.widget.ListView;

import org.renlabex.wenba.modules.base.view.pullview.PullToRefreshBase;
import org.renlabex.wenba.modules.base.view.pullview.PullToRefreshListener;

/**
 * “背诵课本”列表的刷新：下拉从第一页重新读取，上拉读取下一页。
 */
final class TextbookPullRefreshListener implements PullToRefreshListener<ListView> {
	final ChatActivity activity;

	TextbookPullRefreshListener(final ChatActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
		refreshView.setLastUpdatedLabel("上次更新时间\n" + DateUtils.formatDateTime(activity.context,
				System.currentTimeMillis(), DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL));
		ChatActivity.requestTextbookPage(activity, false);
		activity.handler.sendEmptyMessage(8);
	}

	@Override
	public final void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
		refreshView.setLastUpdatedLabel("上次更新时间\n" + DateUtils.formatDateTime(activity.context,
				System.currentTimeMillis(), DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL));
		ChatActivity.requestTextbookPage(activity, true);
		activity.handler.sendEmptyMessage(8);
	}
}
