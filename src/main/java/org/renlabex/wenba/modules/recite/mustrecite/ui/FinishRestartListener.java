/*
 * Click listener whose taps all go to returnResult on the MustReciteFinishActivity passed at
 * construction.
 */
package org.renlabex.wenba.modules.recite.mustrecite.ui;

import android.view.View;

final class FinishRestartListener implements View.OnClickListener {
	final MustReciteFinishActivity activity;

	FinishRestartListener(MustReciteFinishActivity activity) {
		this.activity = activity;
	}

	public final void onClick(View v) {
		activity.returnResult();
	}
}
