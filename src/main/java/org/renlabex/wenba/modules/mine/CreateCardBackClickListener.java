package org.renlabex.wenba.modules.mine;

import android.view.View;

/**
 * 返回
 */
final class CreateCardBackClickListener implements View.OnClickListener {
	final MineCreateCardActivity activity;

	CreateCardBackClickListener(MineCreateCardActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
