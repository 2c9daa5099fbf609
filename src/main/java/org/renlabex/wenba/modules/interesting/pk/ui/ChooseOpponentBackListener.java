/*
 * Returns to the main screen from the opponent-choosing screen when the bound view is clicked, by
 * calling returnToMain on the activity.
 */
package org.renlabex.wenba.modules.interesting.pk.ui;

import android.view.View;
import android.view.View.OnClickListener;

final class ChooseOpponentBackListener implements OnClickListener {
	final ChooseOpponentActivity activity;

	ChooseOpponentBackListener(ChooseOpponentActivity activity) {
		this.activity = activity;
	}

	public final void onClick(View v) {
		activity.returnToMain();
	}
}
