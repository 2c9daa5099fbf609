/*
 * Opens the password change screen from the account security screen. A click builds an explicit
 * intent from the activity's context field and starts it through that same activity.
 */
package org.renlabex.wenba.modules.settings;

import android.content.Intent;
import android.view.View;

import org.renlabex.wenba.modules.init.ModifyPasswordActivity;

/**
 * 修改登录密码 点击事件
 */
final class AccountSecurityModifyPasswordClick implements View.OnClickListener {
	private final AccountSecurityActivity activity;

	AccountSecurityModifyPasswordClick(
			AccountSecurityActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity.context,
				ModifyPasswordActivity.class);
		activity.startActivity(intent);
	}
}
