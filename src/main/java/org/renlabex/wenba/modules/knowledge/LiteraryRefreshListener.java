/*
 * Handles pull gestures on the literary list: pulling down reloads from offset 0 and pulling up
 * appends the next page. Both stamp the current date and time into the last-updated label.
 */
package org.renlabex.wenba.modules.knowledge;

import android.text.format.DateUtils;
import android.widget.ListView;

import org.renlabex.wenba.modules.base.view.pullview.PullToRefreshBase;
import org.renlabex.wenba.modules.base.view.pullview.PullToRefreshListener;

final class LiteraryRefreshListener implements PullToRefreshListener<ListView> {

	private final LiteraryFragment fragment;

	LiteraryRefreshListener(final LiteraryFragment fragment){
		this.fragment = fragment;
	}

	@Override
	public final void onPullDownToRefresh(final PullToRefreshBase<ListView> refreshView)
	{
		refreshView.setLastUpdatedLabel( "上次更新时间\n" + DateUtils.formatDateTime(this.fragment.context, System.currentTimeMillis(), DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL ) );
        this.fragment.loadData(false);
        // Message 2 is sent right after the asynchronous request is issued, so the refresh
        // indicator closes before the response arrives.
        this.fragment.handler.sendEmptyMessage(2);
	}

	@Override
	public final void onPullUpToRefresh(final PullToRefreshBase<ListView> refreshView)
	{
		refreshView.setLastUpdatedLabel( "上次更新时间\n" + DateUtils.formatDateTime(this.fragment.context, System.currentTimeMillis(), DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL ) );
        this.fragment.loadData(true);
        this.fragment.handler.sendEmptyMessage(2);
	}
}
