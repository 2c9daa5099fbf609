/*
 * Handles the back control on the recite content screen by calling finishWithResult instead of a
 * plain finish.
 */
package org.renlabex.wenba.modules.recite.mustrecite.ui;

import android.view.View;

final class MustReciteBackClickListener implements View.OnClickListener {
	private final MustReciteContentActivity activity;

	MustReciteBackClickListener(MustReciteContentActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.finishWithResult();
	}
}
