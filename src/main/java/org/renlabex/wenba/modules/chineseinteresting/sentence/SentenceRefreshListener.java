package org.renlabex.wenba.modules.chineseinteresting.sentence;

import android.text.format.DateUtils;
import android.widget.ListView;

import org.renlabex.wenba.modules.base.view.pullview.PullToRefreshBase;
import org.renlabex.wenba.modules.base.view.pullview.PullToRefreshListener;

/**
 * Pulling down reloads from the first page, pulling up fetches the next one.
 */
final class SentenceRefreshListener implements PullToRefreshListener<ListView> {
	final SentenceListActivity activity;

	SentenceRefreshListener(SentenceListActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
		String label = DateUtils.formatDateTime(activity.context, System.currentTimeMillis(), DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);
		refreshView.setLastUpdatedLabel("上次更新时间\n" + label);
		activity.loadSentences(false);
		activity.handler.sendEmptyMessage(2);
	}

	@Override
	public final void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
		String label = DateUtils.formatDateTime(activity.context, System.currentTimeMillis(), DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);
		refreshView.setLastUpdatedLabel("上次更新时间\n" + label);
		activity.loadSentences(true);
		activity.handler.sendEmptyMessage(2);
	}
}
