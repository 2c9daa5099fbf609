/*
 * Pull-to-refresh handler for the post list: pull down calls loadData(false), pull up calls
 * loadData(true), and both stamp the header with the current time.
 */
package org.renlabex.wenba.modules.piazza.ui;

import android.text.format.DateUtils;
import android.widget.ListView;

import org.renlabex.wenba.modules.base.view.pullview.PullToRefreshBase;
import org.renlabex.wenba.modules.base.view.pullview.PullToRefreshListener;

final class PiazzaInfoPullListener implements PullToRefreshListener<ListView> {
	final PiazzaInfoActivity activity;

	PiazzaInfoPullListener(PiazzaInfoActivity piazzainfoactivity) {
		activity = piazzainfoactivity;
	}

	@Override
	public final void onPullDownToRefresh(PullToRefreshBase<ListView> pulltorefreshbase) {
		pulltorefreshbase.setLastUpdatedLabel("\u4e0a\u6b21\u66f4\u65b0\u65f6\u95f4\n" + DateUtils.formatDateTime(activity.context, System.currentTimeMillis(), 524305));
		activity.loadData(false);
		// Message 2 ends the refresh indicator as soon as loadData returns rather than from the
		// response listeners.
		activity.handler.sendEmptyMessage(2);
	}

	@Override
	public final void onPullUpToRefresh(PullToRefreshBase<ListView> pulltorefreshbase) {
		pulltorefreshbase.setLastUpdatedLabel("\u4e0a\u6b21\u66f4\u65b0\u65f6\u95f4\n" + DateUtils.formatDateTime(activity.context, System.currentTimeMillis(), 524305));
		activity.loadData(true);
		activity.handler.sendEmptyMessage(2);
	}
}
