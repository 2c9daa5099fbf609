/*
 * Click handler for the third rank tab; clicking it while tabIndex is already 2 does nothing.
 */
package org.renlabex.wenba.modules.home;

import android.view.View;

/**
 * The third tab selects period type 1 and reloads from position 0.
 */
final class RankTabThirdListener implements View.OnClickListener {

	final RankDetailActivity activity;

	RankTabThirdListener(RankDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (2 != activity.tabIndex) {
			activity.tabIndex = 2;
			activity.updateTabStyles();

			// pageSize holds the period type and becomes the only entry of periodTypes; type 1
			// sends later pulls in RankPullRefreshListener to requestRank.
			activity.pageSize = 1;
			activity.periodTypes.clear();
			activity.periodTypes.add(activity.pageSize);
			activity.position = 0;
			RankDetailActivity
					.requestRankForPeriod(activity, activity.position);
		}
	}

}
