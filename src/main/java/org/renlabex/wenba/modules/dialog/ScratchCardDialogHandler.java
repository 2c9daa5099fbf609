/*
 * For what 0, sets ScratchCardDialog's message text from the "contentString" Bundle entry and
 * ignores other values; returning false lets the Handler's handleMessage also run.
 */
package org.renlabex.wenba.modules.dialog;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

final class ScratchCardDialogHandler implements Handler.Callback {
	final ScratchCardDialog dialog;

	ScratchCardDialogHandler(ScratchCardDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public boolean handleMessage(Message msg) {
		switch (msg.what) {
		case 0:
			Bundle data0 = msg.getData();
			dialog.messageView.setText(data0.getString("contentString"));
			break;

		default:
			break;
		}
		return false;
	}
}
