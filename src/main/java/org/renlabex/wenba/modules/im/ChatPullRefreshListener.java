/*
 * Drives ChatActivity's pull-to-refresh list. Each pull asks requestResourcePage for a page,
 * passing false for a pull down and true for a pull up, then sends empty message 8 to the
 * activity's handler. The two callbacks differ only in that flag.
 */
package org.renlabex.wenba.modules.im;

import android.text.format.DateUtils;
import android.widget.ListView;

import org.renlabex.wenba.modules.base.view.pullview.PullToRefreshBase;
import org.renlabex.wenba.modules.base.view.pullview.PullToRefreshListener;

/**
 * Both pull directions stamp the current time on the label, then request a page of shared
 * resources.
 */
final class ChatPullRefreshListener implements PullToRefreshListener<ListView> {

	final ChatActivity activity;

	ChatPullRefreshListener(final ChatActivity activity) {

		this.activity = activity;
	}

	@Override
	public final void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {

		// The label is the fixed prefix, a newline, and the current time as formatted by DateUtils
		// with the date, the time and abbreviated names, using the activity's context.
		refreshView.setLastUpdatedLabel("上次更新时间\n" + DateUtils.formatDateTime(activity.context,
				System.currentTimeMillis(), DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL));

		ChatActivity.requestResourcePage(activity, false);
		// Message 8 goes out as soon as requestResourcePage returns, without waiting for any
		// response to the request.
		activity.handler.sendEmptyMessage(8);
	}

	@Override
	public final void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {

		refreshView.setLastUpdatedLabel("上次更新时间\n" + DateUtils.formatDateTime(activity.context,
				System.currentTimeMillis(), DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL));

		ChatActivity.requestResourcePage(activity, true);
		activity.handler.sendEmptyMessage(8);
	}
}
