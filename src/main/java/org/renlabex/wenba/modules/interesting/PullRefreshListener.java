/*
 * Pull-to-refresh callbacks for InterestingFragment's grid. Each direction stamps the header with
 * the current date and time. Pulling down reloads from the start with loadBreakThroughs(false),
 * and pulling up appends with loadBreakThroughs(true).
 */
package org.renlabex.wenba.modules.interesting;

import android.text.format.DateUtils;
import android.widget.GridView;

import org.renlabex.wenba.modules.base.view.pullview.PullToRefreshBase;
import org.renlabex.wenba.modules.base.view.pullview.PullToRefreshListener;

final class PullRefreshListener implements PullToRefreshListener<GridView> {

	final InterestingFragment fragment;
	
	PullRefreshListener(@SuppressWarnings("hiding") InterestingFragment intonicTrainingFragment) {
		fragment = intonicTrainingFragment;
	}
	
	@Override
	public void onPullDownToRefresh(PullToRefreshBase<GridView> refreshView) {
		// The label is built from the current time with the abbreviated date and time format
		// flags.
		String label = DateUtils.formatDateTime(fragment.context, System.currentTimeMillis(),DateUtils.FORMAT_SHOW_TIME|DateUtils.FORMAT_SHOW_DATE|DateUtils.FORMAT_ABBREV_ALL);
		refreshView.setLastUpdatedLabel("上次更新时间\n" + label);
		fragment.loadBreakThroughs(false);
		// Message 2 is sent right after the request is started, not when its response arrives.
		fragment.messageHandler.sendEmptyMessage(2);
	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase<GridView> refreshView) {
		String label = DateUtils.formatDateTime(fragment.context, System.currentTimeMillis(),DateUtils.FORMAT_SHOW_TIME|DateUtils.FORMAT_SHOW_DATE|DateUtils.FORMAT_ABBREV_ALL);
		refreshView.setLastUpdatedLabel("上次更新时间\n" + label);
		fragment.loadBreakThroughs(true);
		fragment.messageHandler.sendEmptyMessage(2);
	}

}
