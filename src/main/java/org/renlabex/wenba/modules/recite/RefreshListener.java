/*
 * Handles pull gestures on the classics grid. Pulling down reloads from the first page, and
 * pulling up requests the next page. Each gesture first stamps the current date and time as the
 * last-updated label and then sends message 2 to the fragment's handler.
 */
package org.renlabex.wenba.modules.recite;

import android.text.format.DateUtils;
import android.widget.GridView;

import org.renlabex.wenba.modules.base.view.pullview.PullToRefreshBase;
import org.renlabex.wenba.modules.base.view.pullview.PullToRefreshListener;

final class RefreshListener implements PullToRefreshListener<GridView> {
	private final ClassicsFragment fragment;

	RefreshListener(ClassicsFragment f) {
		fragment = f;
	}

	@Override
	public final void onPullDownToRefresh(PullToRefreshBase<GridView> refreshView) {
		// Date and time are both shown in abbreviated form on a second line under the label text.
		refreshView.setLastUpdatedLabel(new StringBuilder("上次更新时间")
				.append('\n')
				.append(DateUtils.formatDateTime(fragment.context, System.currentTimeMillis(),
						DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL)
						.toString()).toString());

		// false starts a fresh load from the first page.
		fragment.loadClassics(false);
		// Sent right after loadClassics returns, whatever the outcome of the request.
		fragment.handler.sendEmptyMessage(2);

	}

	@Override
	public final void onPullUpToRefresh(PullToRefreshBase<GridView> refreshView) {
		refreshView.setLastUpdatedLabel(new StringBuilder("上次更新时间")
				.append('\n')
				.append(DateUtils.formatDateTime(fragment.context, System.currentTimeMillis(),
						DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL)
						.toString()).toString());

		// true asks for the next page to be added to the list.
		fragment.loadClassics(true);
		fragment.handler.sendEmptyMessage(2);
	}

}
