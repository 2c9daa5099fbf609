/*
 * OK-button action of the notice dialog built by InitMessageCallback. A click calls getVersion on
 * the InitActivity held by that callback.
 */
package org.renlabex.wenba.modules.init;

import org.renlabex.wenba.modules.base.click.SafeClickListener;

final class InitAlertOkListener extends SafeClickListener {
	final InitMessageCallback handler;

	InitAlertOkListener(InitMessageCallback handler) { this.handler = handler; }

	@Override
	public final void onClick() {
		handler.activity.getVersion();
	}
}
