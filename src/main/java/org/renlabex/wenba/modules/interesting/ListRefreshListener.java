/*
 * Handles pull gestures on the debate list. Both gestures stamp the indicator with the current
 * date and time, call the host's loadDebates, and then post message 2 to the host handler.
 */
package org.renlabex.wenba.modules.interesting;

import android.text.format.DateUtils;
import android.widget.ListView;

import org.renlabex.wenba.modules.base.view.pullview.PullToRefreshBase;
import org.renlabex.wenba.modules.base.view.pullview.PullToRefreshListener;

final class ListRefreshListener implements PullToRefreshListener<ListView> {

	final DebateFragment host;

	ListRefreshListener(final DebateFragment host) {
		this.host = host;
	}

	@Override
	public final void onPullDownToRefresh(final PullToRefreshBase<ListView> refreshView) {
		
		String label = DateUtils.formatDateTime(host.context, System.currentTimeMillis(), DateUtils.FORMAT_SHOW_TIME
				| DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);

		// Update the LastUpdatedLabel
		refreshView.setLastUpdatedLabel("上次更新时间\n" + label);

		// false asks for a fresh load, while pull-up below passes true to append.
		host.loadDebates(false);
		// Posted as soon as loadDebates returns, rather than from a reply listener.
		host.handler.sendEmptyMessage(2);
	}

	@Override
	public final void onPullUpToRefresh(final PullToRefreshBase<ListView> refreshView) {
		
		String label = DateUtils.formatDateTime(host.context, System.currentTimeMillis(), DateUtils.FORMAT_SHOW_TIME
				| DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);

		// Update the LastUpdatedLabel
		refreshView.setLastUpdatedLabel("上次更新时间\n" + label);
		
		host.loadDebates(true);
		host.handler.sendEmptyMessage(2);
	}
	
}
