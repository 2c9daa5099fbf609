/*
 * Applies JoinContingentVerifyDialog2's queued updates by message what: 0 writes "messageString"
 * to the title view, 1 and 2 update the OK and cancel buttons, and 4 writes "contentString" to the
 * message view. Any other what falls to default and changes nothing. Returning false lets the
 * Handler's own handleMessage run too.
 */
package org.renlabex.wenba.modules.dialog;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

final class JoinContingentVerifyDialogHandler implements Handler.Callback {
	final JoinContingentVerifyDialog2 dialog;

	JoinContingentVerifyDialogHandler(JoinContingentVerifyDialog2 dialog) {
		this.dialog = dialog;
	}

	@Override
	public boolean handleMessage(Message msg) {
		switch (msg.what) {
		case 0:
			Bundle data0 = msg.getData();
			dialog.titleView.setText(data0.getString("messageString"));
			break;

		case 1:
			Bundle data1 = msg.getData();
			String okString = data1.getString("okString");
			int okId = data1.getInt("imageId");
			// An empty label keeps the current text, and a resource id of -1 keeps the current
			// background.
			if (!TextUtils.isEmpty(okString)) {
				dialog.okButton.setText(okString);
			}
			if (-1 != okId) {
				dialog.okButton.setBackgroundResource(okId);
			}
			break;

		case 2:
			Bundle data2 = msg.getData();
			String cancelString = data2.getString("cancelString");
			int cancelId = data2.getInt("imageId");
			if (!TextUtils.isEmpty(cancelString)) {
				dialog.cancelButton.setText(cancelString);
			}
			if (-1 != cancelId) {
				dialog.cancelButton.setBackgroundResource(cancelId);
			}
			break;

		case 4:
			Bundle data4 = msg.getData();
			dialog.messageView.setText(data4.getString("contentString"));
			break;

		default:
			break;
		}
		return false;
	}
}
