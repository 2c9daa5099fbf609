package org.renlabex.wenba.modules.mine;

import android.content.Intent;
import android.view.View;

import org.renlabex.wenba.modules.MainActivity;

/**
 * 打开个人中心（主界面“我”页）
 */
final class MineReciteUserPicClickListener implements View.OnClickListener {
	final MineReciteActivity activity;

	MineReciteUserPicClickListener(MineReciteActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.startActivity(new Intent(activity.context, MainActivity.class).putExtra("postion", 17));
	}
}
