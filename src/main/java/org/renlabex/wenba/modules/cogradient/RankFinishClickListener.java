/*
 * Click handler that closes RankListActivity by calling its finish.
 */
package org.renlabex.wenba.modules.cogradient;

import android.view.View;

final class RankFinishClickListener implements View.OnClickListener {
	final RankListActivity activity;

	RankFinishClickListener(RankListActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.finish();
	}
}
