/*
 * Close-button listener that finishes the reset-succeeded screen without touching the login or any
 * stored credentials.
 */
package org.renlabex.wenba.modules.init;

import org.renlabex.wenba.modules.base.click.SafeClickListener;

final class ResetPasswordSucceedCloseClick extends SafeClickListener {
	final ResetPasswordSucceedActivity activity;

	ResetPasswordSucceedCloseClick(ResetPasswordSucceedActivity context) {
		this.activity = context;
	}

	@Override
	public final void onClick() {
		activity.finish();
	}

}
