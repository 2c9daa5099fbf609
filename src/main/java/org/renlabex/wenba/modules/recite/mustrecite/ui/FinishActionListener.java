/*
 * Click listener that passes every tap to returnResult on the MustReciteFinishActivity it was
 * built with.
 */
package org.renlabex.wenba.modules.recite.mustrecite.ui;

import android.view.View;

final class FinishActionListener implements View.OnClickListener {
	final MustReciteFinishActivity activity;

	FinishActionListener(MustReciteFinishActivity activity) {
		this.activity = activity;
	}

	public final void onClick(View v) {
		activity.returnResult();
	}
}
