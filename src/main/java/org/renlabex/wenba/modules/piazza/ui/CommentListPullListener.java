/*
 * Pull-to-refresh handler for the comment list: pulling down calls refreshComments and pulling up
 * calls loadMoreComments, each after stamping the header with the current time.
 */
package org.renlabex.wenba.modules.piazza.ui;

import android.text.format.DateUtils;
import android.widget.ListView;

import org.renlabex.wenba.modules.base.view.pullview.PullToRefreshBase;
import org.renlabex.wenba.modules.base.view.pullview.PullToRefreshListener;

final class CommentListPullListener implements PullToRefreshListener<ListView> {
	final PiazzaCommentListActivity activity;

	CommentListPullListener(PiazzaCommentListActivity piazzacommentlistactivity) {
		activity = piazzacommentlistactivity;
	}

	@Override
	public final void onPullDownToRefresh(PullToRefreshBase<ListView> pulltorefreshbase) {
		// The label is a fixed prefix, a newline and the current time formatted by DateUtils with
		// the flag value given here.
		pulltorefreshbase.setLastUpdatedLabel("\u4e0a\u6b21\u66f4\u65b0\u65f6\u95f4\n" + DateUtils.formatDateTime(activity.context, System.currentTimeMillis(), 524305));
		activity.refreshComments();
		// Message 1 goes to the activity handler as soon as the load call returns, not from a
		// response callback.
		activity.handler.sendEmptyMessage(1);
	}

	@Override
	public final void onPullUpToRefresh(PullToRefreshBase<ListView> pulltorefreshbase) {
		pulltorefreshbase.setLastUpdatedLabel("\u4e0a\u6b21\u66f4\u65b0\u65f6\u95f4\n" + DateUtils.formatDateTime(activity.context, System.currentTimeMillis(), 524305));
		activity.loadMoreComments();
		activity.handler.sendEmptyMessage(1);
	}
}
