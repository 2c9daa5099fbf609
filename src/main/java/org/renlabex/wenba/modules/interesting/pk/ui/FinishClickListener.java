/*
 * Closes the answering activity when the bound view, the title bar's back button, is clicked.
 */
package org.renlabex.wenba.modules.interesting.pk.ui;

import android.view.View;
import android.view.View.OnClickListener;

final class FinishClickListener implements OnClickListener {
	final PkRandomContentActivity activity;

	FinishClickListener(PkRandomContentActivity activity) {
		this.activity = activity;
	}

	public final void onClick(View v) {
		activity.finish();
	}
}
