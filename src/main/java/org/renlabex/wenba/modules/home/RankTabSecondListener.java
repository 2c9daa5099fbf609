/*
 * Click handler for the second rank tab; clicking it while tabIndex is already 1 does nothing.
 */
package org.renlabex.wenba.modules.home;

import android.view.View;

/**
 * The second tab selects period type 0 and reloads from position 0.
 */
final class RankTabSecondListener implements
		View.OnClickListener {

	final RankDetailActivity activity;

	RankTabSecondListener(RankDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (1 != activity.tabIndex) {
			activity.tabIndex = 1;
			activity.updateTabStyles();

			// pageSize holds the period type and becomes the only entry of periodTypes; type 0
			// sends later pulls in RankPullRefreshListener to requestRank.
			activity.pageSize = 0;
			activity.periodTypes.clear();
			activity.periodTypes.add(activity.pageSize);
			activity.position = 0;
			RankDetailActivity
					.requestRankForPeriod(activity, activity.position);
		}
	}

}
