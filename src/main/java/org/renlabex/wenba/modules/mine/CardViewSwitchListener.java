package org.renlabex.wenba.modules.mine;

import android.view.View;

import org.renlabex.wenba.modules.base.view.viewflow.ViewSwitchListener;

/**
 * 滑动切换页面时同步选项卡
 */
final class CardViewSwitchListener implements ViewSwitchListener {
	final MineCreateCardActivity activity;

	CardViewSwitchListener(MineCreateCardActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSwitched(View view, int position, int oldPosition) {
		activity.currentIndex = position;
		activity.updateTabs();
	}
}
