/*
 * Click handler for the first rank tab; clicking it while tabIndex is already 0 does nothing.
 */
package org.renlabex.wenba.modules.home;

import android.view.View;

/**
 * The first tab selects period type 2 and reloads from position 0.
 */
final class RankTabFirstListener implements View.OnClickListener {

	final RankDetailActivity activity;

	RankTabFirstListener(RankDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (activity.tabIndex != 0) {
			activity.tabIndex = 0;
			activity.updateTabStyles();

			// pageSize holds the period type and becomes the only entry of periodTypes, which
			// RankPullRefreshListener reads; type 2 sends later pulls to requestTotalRank.
			activity.pageSize = 2;
			activity.periodTypes.clear();
			activity.periodTypes.add(activity.pageSize);
			activity.position = 0;
			RankDetailActivity
					.requestRankForPeriod(activity, activity.position);
		}
	}

}
