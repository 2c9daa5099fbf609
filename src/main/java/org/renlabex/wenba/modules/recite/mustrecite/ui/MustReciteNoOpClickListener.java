/*
 * A click listener whose onClick is empty, so a tap on its view triggers no action.
 */
package org.renlabex.wenba.modules.recite.mustrecite.ui;

import android.view.View;

final class MustReciteNoOpClickListener implements View.OnClickListener {
	private final MustReciteContentActivity activity;

	MustReciteNoOpClickListener(MustReciteContentActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
	}
}
