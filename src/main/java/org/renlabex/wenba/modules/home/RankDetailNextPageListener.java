package org.renlabex.wenba.modules.home;

import android.view.View;

/**
 * Moves to the next period and reloads. position has no upper bound here.
 */
final class RankDetailNextPageListener implements
		View.OnClickListener {

	final RankDetailActivity activity;

	RankDetailNextPageListener(RankDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.position++;
		RankDetailActivity
				.requestRankForPeriod(activity, activity.position);
	}

}
