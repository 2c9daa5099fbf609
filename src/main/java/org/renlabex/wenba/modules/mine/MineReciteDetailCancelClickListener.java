package org.renlabex.wenba.modules.mine;

import android.view.View;

/**
 * 返回
 */
final class MineReciteDetailCancelClickListener implements View.OnClickListener {
	final MineReciteDetailActivity activity;

	MineReciteDetailCancelClickListener(MineReciteDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
