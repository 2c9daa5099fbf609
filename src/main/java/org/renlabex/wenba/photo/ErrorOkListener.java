/*
 * OK-button listener for the error alert; it keeps the handler, but its click body is empty.
 */
package org.renlabex.wenba.photo;

import android.view.View;

final class ErrorOkListener implements View.OnClickListener {
	final UpdateMessageHandler handler;

	ErrorOkListener(UpdateMessageHandler handler) {
		this.handler = handler;
	}

	@Override
	public final void onClick(View v) {
	}
}
