package org.renlabex.wenba.modules.mine;

import android.view.View;

/**
 * 显示复习明细
 */
final class MineReciteDetailSecondScoreClickListener implements View.OnClickListener {
	final MineReciteDetailActivity activity;

	MineReciteDetailSecondScoreClickListener(MineReciteDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.showDialog("2");
	}
}
