/*
 * Drives paging from pull gestures. Pull-down reloads from scratch with loadDetails(false), and
 * pull-up fetches the next page with loadDetails(true). Each gesture first stamps the last-updated
 * label with the current time, then sends message 2 so the handler ends the refresh animation on
 * the list.
 */
package org.renlabex.wenba.modules.radiostation.textbookradio.ui;

import android.text.format.DateUtils;
import android.widget.ListView;

import org.renlabex.wenba.modules.base.view.pullview.PullToRefreshBase;
import org.renlabex.wenba.modules.base.view.pullview.PullToRefreshListener;

final class PullRefreshListener implements
		PullToRefreshListener<ListView> {

	final TextBookRadioDetailActivity activity;

	PullRefreshListener(TextBookRadioDetailActivity textBookRadioDetailActivity) {
		activity = textBookRadioDetailActivity;
	}

	public final void onPullDownToRefresh(PullToRefreshBase<ListView> pulltorefreshbase1) {
		pulltorefreshbase1.setLastUpdatedLabel((new StringBuilder("上次更新时间\n"))
				.append(DateUtils.formatDateTime(activity.context,
						System.currentTimeMillis(), 0x80011)).toString());
		activity.loadDetails(false);
		activity.handler.sendEmptyMessage(2);
	}

	public final void onPullUpToRefresh(
			PullToRefreshBase<ListView> pulltorefreshbase) {
		pulltorefreshbase.setLastUpdatedLabel((new StringBuilder("上次更新时间\n"))
				.append(DateUtils.formatDateTime(activity.context,
						System.currentTimeMillis(), 0x80011)).toString());
		activity.loadDetails(true);
		activity.handler.sendEmptyMessage(2);
	}
}
