/*
 * Leaves the detail screen through the activity's finishWithResult when the bound view is clicked.
 */
package org.renlabex.wenba.modules.interesting.pk.ui;

import android.view.View;
import android.view.View.OnClickListener;

final class PkDetailBackListener implements OnClickListener {
	final PkDetailActivity activity;

	PkDetailBackListener(PkDetailActivity activity) {
		this.activity = activity;
	}

	public final void onClick(View v) {
		activity.finishWithResult();
	}
}
