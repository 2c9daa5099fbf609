/*
 * Click handler that closes the rank detail screen by finishing its activity.
 */
package org.renlabex.wenba.modules.home;

import android.view.View;

final class RankDetailCloseListener implements
		View.OnClickListener {

	final RankDetailActivity activity;

	RankDetailCloseListener(RankDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}

}
