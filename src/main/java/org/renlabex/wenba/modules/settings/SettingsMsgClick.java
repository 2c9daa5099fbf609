/*
 * Opens the message notice screen from settings with an explicit intent, started through the
 * activity's context field.
 */
package org.renlabex.wenba.modules.settings;

import android.content.Intent;
import android.view.View;

import org.renlabex.wenba.modules.systemmsg.MsgActivity;

/**
 * 打开消息通知页面
 */
final class SettingsMsgClick implements View.OnClickListener {
	private final SettingsActivity activity;
	
	SettingsMsgClick(SettingsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent msgIntent = new Intent(activity.context,MsgActivity.class);
		activity.context.startActivity(msgIntent);
		
	}
}
