/*
 * Applies queued updates to AddContingentMemberDialog2's views, keyed by message what: 0 sets the
 * message text, 2 the cancel button, 3 the title. The message and the title also get the dialog's
 * typeface. Returning false means the Handler's own handleMessage runs after this callback.
 */
package org.renlabex.wenba.modules.dialog;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

final class AddContingentMemberDialogHandler implements Handler.Callback {
	final AddContingentMemberDialog2 dialog;

	AddContingentMemberDialogHandler(AddContingentMemberDialog2 dialog) {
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
		case 2:
			Bundle data2 = msg.getData();
			String cancelString = data2.getString("cancelString");
			int cancelId = data2.getInt("imageId");
			// An empty or null label keeps the layout's text, and an imageId of -1 keeps the
			// current background.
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
