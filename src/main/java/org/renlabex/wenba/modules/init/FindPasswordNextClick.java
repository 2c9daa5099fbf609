/*
 * Next-button listener: the verify-code request is sent only when checkPhoneInput accepts the
 * phone field.
 */
package org.renlabex.wenba.modules.init;

import org.renlabex.wenba.modules.base.click.SafeClickListener;

final class FindPasswordNextClick extends SafeClickListener {
	final FindPasswordActivity activity;

	FindPasswordNextClick(FindPasswordActivity context) {
		this.activity = context;
	}

	@Override
	public final void onClick() {
		if (activity.checkPhoneInput()) {
			activity.requestVerifyCode();
		}
	}

}
