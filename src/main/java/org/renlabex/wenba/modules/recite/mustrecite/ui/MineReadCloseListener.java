/*
 * Closes the recording screen when its close control is tapped, by finishing the MineReadActivity
 * it was built with.
 */
package org.renlabex.wenba.modules.recite.mustrecite.ui;

import android.view.View;

final class MineReadCloseListener implements View.OnClickListener {
	final MineReadActivity activity;

	MineReadCloseListener(MineReadActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.finish();
	}
}
