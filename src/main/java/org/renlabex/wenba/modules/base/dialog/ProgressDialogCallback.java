/*
 * Handler callback for CustomProgressDialog: code 0 writes the Integer in obj plus "%" into
 * progressText, so 42 becomes "42%"; other codes are ignored.
 */
package org.renlabex.wenba.modules.base.dialog;

import android.os.Handler;
import android.os.Message;

final class ProgressDialogCallback implements Handler.Callback {
	final CustomProgressDialog dialog;

	ProgressDialogCallback(CustomProgressDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public boolean handleMessage(Message msg) {
		switch (msg.what) {
		case 0:
			Integer message = (Integer) msg.obj;
			dialog.progressText.setText(message + "%");
			break;

		default:
			break;
		}
		return false;
	}
}
