package org.renlabex.wenba.modules.mine.view;

import android.view.View;

/**
 * 关闭审核失败原因对话框，对话框自行消失，这里不再处理
 */
final class MineReadCardDialogCancelListener implements View.OnClickListener {
	final MineReadCardView view;

	MineReadCardDialogCancelListener(MineReadCardView view) {
		this.view = view;
	}

	@Override
	public void onClick(View v) {
	}
}
