/*
 * Moves the rank period back by one and reloads it, clamping at 0, so a click at position 0
 * reloads position 0.
 */
package org.renlabex.wenba.modules.home;

import android.view.View;

final class RankDetailPrevPageListener implements
		View.OnClickListener {

	final RankDetailActivity activity;

	RankDetailPrevPageListener(RankDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.position--;
		if (activity.position < 0) {
			activity.position = 0;
		}
		RankDetailActivity
				.requestRankForPeriod(activity, activity.position);
	}

}
