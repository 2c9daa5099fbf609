package org.renlabex.wenba.modules.mine;

import android.view.View;

/**
 * 显示初记明细
 */
final class MineReciteDetailFirstScoreClickListener implements View.OnClickListener {
	final MineReciteDetailActivity activity;

	MineReciteDetailFirstScoreClickListener(MineReciteDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.showDialog("1");
	}
}
