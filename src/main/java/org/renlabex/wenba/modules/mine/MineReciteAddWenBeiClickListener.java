package org.renlabex.wenba.modules.mine;

import android.content.Intent;
import android.view.View;

import org.renlabex.wenba.modules.settings.PayActivity;

/**
 * 打开购买钥匙
 */
final class MineReciteAddWenBeiClickListener implements View.OnClickListener {
	final MineReciteActivity activity;

	MineReciteAddWenBeiClickListener(MineReciteActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.startActivity(new Intent(activity.context, PayActivity.class));
	}
}
