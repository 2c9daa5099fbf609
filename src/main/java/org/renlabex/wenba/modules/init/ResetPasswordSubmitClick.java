/*
 * Submit-button listener: ResetPasswordActivity.resetPassword is called only after checkPasswords
 * accepts the entered passwords; both are static helpers that take the activity.
 */
package org.renlabex.wenba.modules.init;

import org.renlabex.wenba.modules.base.click.SafeClickListener;

final class ResetPasswordSubmitClick extends SafeClickListener {
	final ResetPasswordActivity activity;

	ResetPasswordSubmitClick(ResetPasswordActivity context) {
		this.activity = context;
	}

	@Override
	public final void onClick() {
		if (ResetPasswordActivity.checkPasswords(activity)) {
			ResetPasswordActivity.resetPassword(activity);
		}
	}

}
