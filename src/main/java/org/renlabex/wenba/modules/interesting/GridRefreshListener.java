/*
 * Handles both pull gestures on the level grid. Each one stamps the indicator with the current
 * date and time, starts a load, and at once posts message 2 so that FragmentMessageHandler calls
 * onRefreshComplete.
 */
package org.renlabex.wenba.modules.interesting;

import android.text.format.DateUtils;
import android.widget.GridView;

import org.renlabex.wenba.modules.base.view.pullview.PullToRefreshBase;
import org.renlabex.wenba.modules.base.view.pullview.PullToRefreshListener;

final class GridRefreshListener implements PullToRefreshListener<GridView> {

	final DebateWrongFragment host;

	GridRefreshListener(final DebateWrongFragment host) {
		this.host = host;
	}

	@Override
	public final void onPullDownToRefresh(final PullToRefreshBase<GridView> refreshView) {
		
		String label = DateUtils.formatDateTime(host.context, System.currentTimeMillis(), DateUtils.FORMAT_SHOW_TIME
				| DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);

		// Update the LastUpdatedLabel
		refreshView.setLastUpdatedLabel("上次更新时间\n" + label);

		// Pull-down replaces the list, starting again from page 0.
		host.loadDebateWrongs(false);
		// Message 2 is queued right after the request starts rather than from its reply, so the
		// indicator ends without waiting for the network.
		host.handler.sendEmptyMessage(2);
	}

	@Override
	public final void onPullUpToRefresh(final PullToRefreshBase<GridView> refreshView) {
		
		String label = DateUtils.formatDateTime(host.context, System.currentTimeMillis(), DateUtils.FORMAT_SHOW_TIME
				| DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);

		// Update the LastUpdatedLabel
		refreshView.setLastUpdatedLabel("上次更新时间\n" + label);
		
		// Pull-up keeps the current page and appends what comes back to debateWrongs.
		host.loadDebateWrongs(true);
		host.handler.sendEmptyMessage(2);
	}
	
}
