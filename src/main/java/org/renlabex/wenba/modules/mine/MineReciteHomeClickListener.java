package org.renlabex.wenba.modules.mine;

import android.content.Intent;
import android.view.View;

import org.renlabex.wenba.modules.MainActivity;

/**
 * 回到主界面
 */
final class MineReciteHomeClickListener implements View.OnClickListener {
	final MineReciteActivity activity;

	MineReciteHomeClickListener(MineReciteActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.startActivity(new Intent(activity.context, MainActivity.class));
		activity.finish();
	}
}
