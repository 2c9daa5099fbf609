/*
 * Pull-to-refresh handler for the comment list of a CommentListActivity. Both pull directions
 * first write the current date and time into the last-updated label. Pulling down then reloads
 * through the instance method loadComments, and pulling up fetches more through the static
 * loadMoreComments. Either direction then sends message 1 to the activity's handler.
 */
package org.renlabex.wenba.modules.accumulation;

import android.text.format.DateUtils;
import android.widget.ListView;

import org.renlabex.wenba.modules.base.view.pullview.PullToRefreshBase;
import org.renlabex.wenba.modules.base.view.pullview.PullToRefreshListener;

final class CommentRefreshListener implements PullToRefreshListener<ListView> {
	final CommentListActivity activity;
	
	CommentRefreshListener(CommentListActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
		// FORMAT_ABBREV_ALL shortens month and weekday names in the time shown on the label's
		// second line.
		String label = "上次更新时间\n" + DateUtils.formatDateTime(activity.context,
				System.currentTimeMillis(), DateUtils.FORMAT_SHOW_TIME
						| DateUtils.FORMAT_SHOW_DATE
						| DateUtils.FORMAT_ABBREV_ALL);

		refreshView.setLastUpdatedLabel(label);

		activity.loadComments();
		
		activity.handler.sendEmptyMessage(1);
	}

	@Override
	public final void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
		String label = "上次更新时间\n" + DateUtils.formatDateTime(activity.context,
				System.currentTimeMillis(), DateUtils.FORMAT_SHOW_TIME
						| DateUtils.FORMAT_SHOW_DATE
						| DateUtils.FORMAT_ABBREV_ALL);

		refreshView.setLastUpdatedLabel(label);

		CommentListActivity.loadMoreComments(activity);
		
		activity.handler.sendEmptyMessage(1);
	}
}
