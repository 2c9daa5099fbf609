/*
 * On click, submits the entered verification code only when the activity's input check passes. A
 * failed check sends nothing.
 */
package org.renlabex.wenba.modules.init;

import org.renlabex.wenba.modules.base.click.SafeClickListener;

final class FindPasswordFillinSubmitListener extends SafeClickListener {
	final FindPasswordFillinVerifyCodeActivity activity;

	FindPasswordFillinSubmitListener(FindPasswordFillinVerifyCodeActivity activity) { this.activity = activity; }

	@Override
	public final void onClick() {
		if (activity.checkVerifyCodeInput()) {
			activity.submitVerifyCode();
		}
	}
}
