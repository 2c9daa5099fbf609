/*
 * Closes the message screen on any click by calling finish on the MessageActivity given at
 * construction.
 */
package org.renlabex.wenba.modules.im;

import android.view.View;

final class MessageBackClickListener implements View.OnClickListener {

	final MessageActivity activity;

	MessageBackClickListener(final MessageActivity activity) {
		
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {

		activity.finish();
	}
}
