package org.renlabex.wenba.modules.mine;

import android.content.Intent;
import android.view.View;

import org.renlabex.wenba.modules.settings.PayActivity;

/**
 * 打开购买钥匙
 */
final class MineReciteDetailAddWenBeiClickListener implements View.OnClickListener {
	final MineReciteDetailActivity activity;

	MineReciteDetailAddWenBeiClickListener(MineReciteDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.startActivity(new Intent(activity.context, PayActivity.class));
	}
}
