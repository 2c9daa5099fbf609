package org.renlabex.wenba.modules.mine;

import android.content.Intent;
import android.view.View;

import org.renlabex.wenba.modules.systemmsg.MsgActivity;

/**
 * 打开系统消息
 */
final class MineReciteDetailSystemMailClickListener implements View.OnClickListener {
	final MineReciteDetailActivity activity;

	MineReciteDetailSystemMailClickListener(MineReciteDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.startActivity(new Intent(activity.context, MsgActivity.class));
	}
}
