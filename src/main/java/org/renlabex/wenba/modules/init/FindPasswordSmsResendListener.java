/*
 * Resends the SMS from FindPasswordSendedSMSActivity through its static sendSMS helper, passing
 * the notice text to use for this resend.
 */
package org.renlabex.wenba.modules.init;

import org.renlabex.wenba.modules.base.click.SafeClickListener;

final class FindPasswordSmsResendListener extends SafeClickListener {
	final FindPasswordSendedSMSActivity activity;

	FindPasswordSmsResendListener(FindPasswordSendedSMSActivity activity) { this.activity = activity; }

	@Override
	public final void onClick() {
		FindPasswordSendedSMSActivity.sendSMS(activity, "密码已重新发送");
	}
}
