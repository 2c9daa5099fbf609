/*
 * Opens the personal info editor from settings. The intent carries flag 1 so the editor can tell
 * this entry point from others.
 */
package org.renlabex.wenba.modules.settings;

import android.content.Intent;
import android.view.View;

import org.renlabex.wenba.modules.init.ImprovePersonalInfoActivity;

/**
 * 点击编辑按钮时的响应
 */
final class SettingsImproveInfoClick implements View.OnClickListener {
	private final SettingsActivity activity;

	SettingsImproveInfoClick(SettingsActivity activity) {
		super();
		this.activity = activity;
	}

	// 点击时打开编辑个人资料界面
	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity.context,
				ImprovePersonalInfoActivity.class);
		intent.putExtra("flag", 1);// 表明从设置界面进入编辑界面
		activity.context.startActivity(intent);
	}
}
