/*
 * Applies JoinContingentVerifyDialog's queued updates by msg.what: 0 message text, 1 ok button, 2
 * cancel button and 4 tips text. Returning false lets the Handler continue to its own empty
 * handleMessage.
 */
package org.renlabex.wenba.modules.group.dialog;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

final class JoinVerifyHandlerCallback implements Handler.Callback {

	final JoinContingentVerifyDialog dialog;

	JoinVerifyHandlerCallback(JoinContingentVerifyDialog dialog) {
		this.dialog = dialog;
	}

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
			// A null or empty string keeps the current label; -1 is the sentinel for keeping the
			// current background.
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
		// A null tips string is shown by TextView as empty text.
		case 4:
			dialog.tipsView.setText(msgData.getString("tipsString"));
			break;

		}
		return false;
	}
}
