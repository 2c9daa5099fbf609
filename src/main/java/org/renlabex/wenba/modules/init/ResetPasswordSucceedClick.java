/*
 * Button listener on the reset-succeeded screen that starts a login with the new password through
 * the activity's static loginWithNewPassword.
 */
package org.renlabex.wenba.modules.init;

import org.renlabex.wenba.modules.base.click.SafeClickListener;

final class ResetPasswordSucceedClick extends SafeClickListener {
	final ResetPasswordSucceedActivity activity;

	ResetPasswordSucceedClick(ResetPasswordSucceedActivity context) {
		this.activity = context;
	}

	@Override
	public final void onClick() {
		ResetPasswordSucceedActivity.loginWithNewPassword(activity);
	}

}
