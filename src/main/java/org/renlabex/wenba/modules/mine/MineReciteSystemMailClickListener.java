package org.renlabex.wenba.modules.mine;

import android.content.Intent;
import android.view.View;

import org.renlabex.wenba.modules.systemmsg.MsgActivity;

/**
 * 打开系统消息
 */
final class MineReciteSystemMailClickListener implements View.OnClickListener {
	final MineReciteActivity activity;

	MineReciteSystemMailClickListener(MineReciteActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.startActivity(new Intent(activity.context, MsgActivity.class));
	}
}
