/*
 * Starts a new opponent-choosing screen from the finish screen; the finish activity itself is not
 * closed here.
 */
package org.renlabex.wenba.modules.interesting.pk.ui;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

final class PkFinishChooseListener implements OnClickListener {
	final PkFinishActivity activity;

	PkFinishChooseListener(PkFinishActivity activity) {
		this.activity = activity;
	}

	public final void onClick(View v) {
		Intent intent = new Intent(activity.context, ChooseOpponentActivity.class);
		activity.context.startActivity(intent);
	}
}
