/*
 * Applies AddContingentMemberVerifyDialog's queued updates by message what: 0 sets the message
 * text, 1 the OK button, 2 the cancel button, 3 the title. Each case reads the Bundle keys its
 * setter wrote. The message and the title also get the dialog's typeface, which the handler reads
 * through a package-private field. Returning false lets the Handler's own handleMessage run after
 * this callback.
 */
package org.renlabex.wenba.modules.dialog;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

final class AddContingentMemberVerifyDialogHandler implements Handler.Callback {
	final AddContingentMemberVerifyDialog dialog;

	AddContingentMemberVerifyDialogHandler(AddContingentMemberVerifyDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public boolean handleMessage(Message msg) {
		switch (msg.what) {
		case 0:
			Bundle data0 = msg.getData();
			dialog.messageView.setText(data0.getString("contentString"));
			dialog.messageView.setTypeface(dialog.typeface);
			break;

		case 1:
			Bundle data1 = msg.getData();
			String okString = data1.getString("okString");
			int okId = data1.getInt("imageId");
			// Only a non-empty label replaces the layout text, and -1 means keep the background.
			// For example, setOkButton("Join", -1, l) changes the text and leaves the background
			// alone.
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
		case 3:
			Bundle data3 = msg.getData();
			String title = data3.getString("titleString");
			dialog.titleView.setText(title);
			dialog.titleView.setTypeface(dialog.typeface);
			break;
		default:
			break;
		}
		return false;
	}
}
