package org.renlabex.wenba.modules.mine;

import android.view.View;

/**
 * 点击记忆卡片选项卡，切换到第 0 页
 */
final class MemoryTabClickListener implements View.OnClickListener {
	final MineCreateCardActivity activity;

	MemoryTabClickListener(MineCreateCardActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.currentIndex = 0;
		activity.viewFlow.setSelection(0);
		activity.updateTabs();
	}
}
