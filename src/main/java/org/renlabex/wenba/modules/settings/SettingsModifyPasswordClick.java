/*
 * Opens the password change screen from settings with an explicit intent, started through the
 * activity's context field. It is the same target the account security screen opens.
 */
package org.renlabex.wenba.modules.settings;

import android.content.Intent;
import android.view.View;

import org.renlabex.wenba.modules.init.ModifyPasswordActivity;

/**
 * 修改密码 点击事件
 */
final class SettingsModifyPasswordClick implements View.OnClickListener {
	private final SettingsActivity activity;

	SettingsModifyPasswordClick(SettingsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity.context,
				ModifyPasswordActivity.class);
		activity.context.startActivity(intent);
	}
}
