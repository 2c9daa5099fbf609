package org.renlabex.wenba.modules.mine;

import android.view.View;

/**
 * 点击阅读卡片选项卡，切换到第 1 页
 */
final class ReadTabClickListener implements View.OnClickListener {
	final MineCreateCardActivity activity;

	ReadTabClickListener(MineCreateCardActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.currentIndex = 1;
		activity.viewFlow.setSelection(1);
		activity.updateTabs();
	}
}
