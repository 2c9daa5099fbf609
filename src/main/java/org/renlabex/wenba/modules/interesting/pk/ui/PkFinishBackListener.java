/*
 * Sends the user from the finish screen back to the main screen via returnToMain.
 */
package org.renlabex.wenba.modules.interesting.pk.ui;

import android.view.View;
import android.view.View.OnClickListener;

final class PkFinishBackListener implements OnClickListener {
	final PkFinishActivity activity;

	PkFinishBackListener(PkFinishActivity activity) {
		this.activity = activity;
	}

	public final void onClick(View v) {
		activity.returnToMain();
	}
}
