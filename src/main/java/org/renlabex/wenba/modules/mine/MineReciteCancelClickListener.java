package org.renlabex.wenba.modules.mine;

import android.view.View;

/**
 * 返回
 */
final class MineReciteCancelClickListener implements View.OnClickListener {
	final MineReciteActivity activity;

	MineReciteCancelClickListener(MineReciteActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
