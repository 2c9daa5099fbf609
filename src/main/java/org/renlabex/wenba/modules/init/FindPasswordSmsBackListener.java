/*
 * Back-button handler for FindPasswordSendedSMSActivity. A click does nothing but finish that
 * activity.
 */
package org.renlabex.wenba.modules.init;

import org.renlabex.wenba.modules.base.click.SafeClickListener;

final class FindPasswordSmsBackListener extends SafeClickListener {
	final FindPasswordSendedSMSActivity activity;

	FindPasswordSmsBackListener(FindPasswordSendedSMSActivity activity) { this.activity = activity; }

	@Override
	public final void onClick() {
		activity.finish();
	}
}
