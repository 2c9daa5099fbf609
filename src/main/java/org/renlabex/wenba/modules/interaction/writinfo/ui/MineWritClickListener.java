/*
 * Click listener that forwards every click, whatever view it came from, to
 * MineWritActivity.returnResult.
 */
package org.renlabex.wenba.modules.interaction.writinfo.ui;

import android.view.View;

final class MineWritClickListener implements View.OnClickListener {
	final MineWritActivity activity;

	MineWritClickListener(MineWritActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.returnResult();
	}
}
