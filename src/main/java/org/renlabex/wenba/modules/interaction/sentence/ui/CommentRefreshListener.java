/*
 * Handles both pull directions of the comment list. Each direction stamps the current date and
 * time into the pull view's last-updated label. Pull-down then reloads the first page, and pull-up
 * requests the next page at the current offset. Both send message 2 right after issuing the
 * request, so DetailHandler closes the pull indicator without waiting for the response.
 */
package org.renlabex.wenba.modules.interaction.sentence.ui;

import android.text.format.DateUtils;
import android.widget.ListView;

import org.renlabex.wenba.modules.base.view.pullview.PullToRefreshBase;
import org.renlabex.wenba.modules.base.view.pullview.PullToRefreshListener;

final class CommentRefreshListener
    implements PullToRefreshListener<ListView>
{

    final SentenceDetailActivity activity;

    CommentRefreshListener(SentenceDetailActivity sentencedetailactivity)
    {
        super();
        activity = sentencedetailactivity;
    }


	@Override
	public void onPullDownToRefresh(
			PullToRefreshBase<ListView> refreshView) {
		  String label = DateUtils.formatDateTime(activity.context, System.currentTimeMillis(),
                  DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE
                          | DateUtils.FORMAT_ABBREV_ALL);
		  refreshView.setLastUpdatedLabel((new StringBuilder("上次更新时间\n")).append(label).toString());
          // false resets commentOffset to 0, so the response replaces the list with the first
          // page.
          activity.loadComments(false);
          activity.handler.sendEmptyMessage(2);
	}

	@Override
	public void onPullUpToRefresh(
			PullToRefreshBase<ListView> refreshView) {
		  String label = DateUtils.formatDateTime(activity.context, System.currentTimeMillis(),
                  DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE
                          | DateUtils.FORMAT_ABBREV_ALL);
		  refreshView.setLastUpdatedLabel((new StringBuilder("上次更新时间\n")).append(label).toString());
          // true keeps the offset, which each earlier successful response advanced by 10.
          activity.loadComments(true);
          activity.handler.sendEmptyMessage(2);
	}

}
