/*
 * Click handler that ends the owning MineReadActivity by calling its finishWithPosition, whatever
 * view was clicked.
 */
package org.renlabex.wenba.modules.interaction.readinfo.ui;

import android.view.View;

final class MineReadBackClickListener implements View.OnClickListener {
	final MineReadActivity activity;

	MineReadBackClickListener(MineReadActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.finishWithPosition();
	}
}
