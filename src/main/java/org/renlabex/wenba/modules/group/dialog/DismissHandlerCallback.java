/*
 * Applies the UI updates that DismissContingentDialog queues, dispatching on msg.what: 0 sets the
 * message text, 1 configures the ok button and 2 the cancel button. Returning false lets Handler
 * go on to its own handleMessage, which does nothing for a plain Handler.
 */
package org.renlabex.wenba.modules.group.dialog;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

final class DismissHandlerCallback implements Handler.Callback {

	DismissHandlerCallback(DismissContingentDialog dialog) {
		this.dialog = dialog;
	}

	final DismissContingentDialog dialog;

	@Override
	public final boolean handleMessage(Message msg) {
		Bundle msgData = msg.getData();
		switch (msg.what) {
		case 0:
			this.dialog.messageView.setText(msgData.getString("messageString"));
			break;
		case 1:
			String okButtonText = msgData.getString("okString");
			int imageId = msgData.getInt("imageId");
			// Null or empty text leaves the layout's label, and -1 as imageId leaves the
			// background. Any other id is passed to setBackgroundResource unchecked.
			if (!TextUtils.isEmpty(okButtonText)) {
				this.dialog.okButton.setText(okButtonText);
			}
			if (-1 != imageId) {
				this.dialog.okButton.setBackgroundResource(imageId);
			}

			break;
		case 2:
			String cancelButtonText = msgData.getString("cancelString");
			int cancelImageId = msgData.getInt("imageId");
			if (!TextUtils.isEmpty(cancelButtonText)) {
				dialog.cancelButton.setText(cancelButtonText);
			}
			if (-1 != cancelImageId) {
				dialog.cancelButton.setBackgroundResource(cancelImageId);
			}

			break;
		}
		return false;
	}

}
