/*
 * Links the debate list's pull gestures to loadDebates: pulling down reloads from offset 0, and
 * pulling up requests the next page of 10. Each pull first stamps the current date and time as the
 * last-updated label, then posts message 2 to the activity's handler right after issuing the
 * request.
 */
package org.renlabex.wenba.modules.interesting.debateinfo.ui;

import android.text.format.DateUtils;
import android.widget.ListView;

import org.renlabex.wenba.modules.base.view.pullview.PullToRefreshBase;
import org.renlabex.wenba.modules.base.view.pullview.PullToRefreshListener;

/**
 * 刷新监听
 * 
 */
final class SupporterRefreshListener implements PullToRefreshListener<ListView> {

	final MineDebateSupporterActivity activity;

	SupporterRefreshListener(MineDebateSupporterActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
		String label = "上次更新时间\n" + DateUtils.formatDateTime(activity.context, System.currentTimeMillis(), DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL | DateUtils.FORMAT_SHOW_TIME);
		refreshView.setLastUpdatedLabel(label);
		activity.loadDebates(false);
		activity.handler.sendEmptyMessage(2);
	}

	@Override
	public final void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
		String label = "上次更新时间\n" + DateUtils.formatDateTime(activity.context, System.currentTimeMillis(), DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL | DateUtils.FORMAT_SHOW_TIME);
		refreshView.setLastUpdatedLabel(label);
		// Passing true keeps the current offset, so the request asks for the page after those
		// already loaded.
		activity.loadDebates(true);
		activity.handler.sendEmptyMessage(2);
	}
}
