/*
 * Handles pull-to-refresh gestures on the error-book list. Each direction stamps the current date
 * and time onto the refresh view's label, asks the activity to load a page, then posts message 2
 * to the activity's handler. The only difference between the two paths is the flag passed to
 * loadPage: false when pulling down, true when pulling up.
 */
package org.renlabex.wenba.modules.interesting.debatewrong.ui;

import android.text.format.DateUtils;
import android.widget.ListView;

import org.renlabex.wenba.modules.base.view.pullview.PullToRefreshBase;
import org.renlabex.wenba.modules.base.view.pullview.PullToRefreshListener;

final class ErrorBookRefreshListener implements
		PullToRefreshListener<ListView> {

	final MineErrorBookActivity activity;

	ErrorBookRefreshListener(MineErrorBookActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
		
		// The label is built at the moment of the pull, in the device locale, with both date and
		// time shown in abbreviated form.
		String label = "上次更新时间\n"
				+ DateUtils.formatDateTime(activity.context,
						System.currentTimeMillis(),
						DateUtils.FORMAT_SHOW_TIME
								| DateUtils.FORMAT_SHOW_DATE
								| DateUtils.FORMAT_ABBREV_ALL);
		refreshView.setLastUpdatedLabel(label);
		activity.loadPage(false);
		activity.handler.sendEmptyMessage(2);
	}

	@Override
	public final void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
		
		String label = "上次更新时间\n"
				+ DateUtils.formatDateTime(activity.context,
						System.currentTimeMillis(),
						DateUtils.FORMAT_SHOW_TIME
								| DateUtils.FORMAT_SHOW_DATE
								| DateUtils.FORMAT_ABBREV_ALL);
		refreshView.setLastUpdatedLabel(label);
		// Pull-up passes true where pull-down passes false; the message posted afterwards is the
		// same for both.
		activity.loadPage(true);
		activity.handler.sendEmptyMessage(2);
	}

}
