/*
 * OK-button listener for the already-latest notice; it keeps the handler, but its click body is
 * empty.
 */
package org.renlabex.wenba.photo;

import android.view.View;

final class LatestOkListener implements View.OnClickListener {
	final UpdateMessageHandler handler;

	LatestOkListener(UpdateMessageHandler handler) {
		this.handler = handler;
	}

	@Override
	public final void onClick(View v) {
	}
}
