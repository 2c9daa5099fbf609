/*
 * Closes the account security screen when its top-left control is clicked, by finishing the
 * activity passed in.
 */
package org.renlabex.wenba.modules.settings;

import android.view.View;

/**
 * 左上角关闭界面
 */
final class AccountSecurityFinishClick implements View.OnClickListener {
	private final AccountSecurityActivity activity;

	AccountSecurityFinishClick(
			AccountSecurityActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
