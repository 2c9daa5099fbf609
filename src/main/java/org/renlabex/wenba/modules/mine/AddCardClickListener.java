package org.renlabex.wenba.modules.mine;

import android.content.Intent;
import android.view.View;

import org.renlabex.wenba.modules.card.CreateMemoryCardActivity;
import org.renlabex.wenba.modules.card.CreateReadCardActivity;

/**
 * 按当前页创建记忆卡片或阅读卡片
 */
final class AddCardClickListener implements View.OnClickListener {
	final MineCreateCardActivity activity;

	AddCardClickListener(MineCreateCardActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent;
		if (activity.currentIndex == 0) {
			intent = new Intent(activity.context, CreateMemoryCardActivity.class);
		} else {
			intent = new Intent(activity.context, CreateReadCardActivity.class);
		}
		activity.startActivity(intent);
	}
}
