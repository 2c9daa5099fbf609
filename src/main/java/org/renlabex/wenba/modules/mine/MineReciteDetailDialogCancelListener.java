package org.renlabex.wenba.modules.mine;

import android.view.View;

/**
 * 关闭明细对话框，对话框自行消失，这里不再处理
 */
final class MineReciteDetailDialogCancelListener implements View.OnClickListener {
	final MineReciteDetailActivity activity;

	MineReciteDetailDialogCancelListener(MineReciteDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {

	}
}
