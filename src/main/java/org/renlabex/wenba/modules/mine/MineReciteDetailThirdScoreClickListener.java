package org.renlabex.wenba.modules.mine;

import android.view.View;

/**
 * 显示巩固明细
 */
final class MineReciteDetailThirdScoreClickListener implements View.OnClickListener {
	final MineReciteDetailActivity activity;

	MineReciteDetailThirdScoreClickListener(MineReciteDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.showDialog("3");
	}
}
