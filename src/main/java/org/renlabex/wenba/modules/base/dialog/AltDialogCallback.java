/*
 * Performs the same message-driven updates on a CustomAlertDialog2, but only for codes 1 (OK
 * button), 2 (cancel button) and 3 (title). Codes 0 and 4, which carry the message text and the
 * network tip, fall to default and are dropped. Arguments are read from the message Bundle under
 * the keys the dialog's setters use.
 */
package org.renlabex.wenba.modules.base.dialog;

import android.os.Handler;
import android.os.Message;
import android.view.View;

final class AltDialogCallback implements Handler.Callback {
	final CustomAlertDialog2 dialog;
	AltDialogCallback(CustomAlertDialog2 dialog) {
		this.dialog = dialog;
	}

	@Override
	public boolean handleMessage(Message msg) {
		switch (msg.what) {
		case 1:
			String okString = msg.getData().getString("okString");
			int okResid = msg.getData().getInt("imageId");
			if (okString != null) {
				dialog.okButton.setText(okString);
				if (dialog.okLayout.getVisibility() != View.VISIBLE) {
					dialog.okLayout.setVisibility(View.VISIBLE);
				}
			}
			// Only -1 means no image; any other id, 0 included, is passed to
			// setBackgroundResource.
			if (-1 != okResid) {
				dialog.okButton.setBackgroundResource(okResid);
				if (dialog.okLayout.getVisibility() != View.VISIBLE) {
					dialog.okLayout.setVisibility(View.VISIBLE);
				}
			}
			break;
		case 2:
			String cancelString = msg.getData().getString("cancelString");
			int cancelResid = msg.getData().getInt("imageId");
			if (cancelString != null) {
				dialog.cancelButton.setText(cancelString);
				if (dialog.cancelLayout.getVisibility() != View.VISIBLE) {
					dialog.cancelLayout.setVisibility(View.VISIBLE);
				}
			}
			if (-1 != cancelResid) {
				dialog.cancelButton.setBackgroundResource(cancelResid);
				if (dialog.cancelLayout.getVisibility() != View.VISIBLE) {
					dialog.cancelLayout.setVisibility(View.VISIBLE);
				}
			}
			break;
		case 3:
			int titleResid = msg.getData().getInt("titleImageId");
			String titleString = msg.getData().getString("titleString");
			// Unlike AlertDialogCallback, this reveals only titleLayout and leaves titleDivider
			// hidden, as the constructor set it.
			if (-1 != titleResid) {
				dialog.titleImage.setImageResource(titleResid);
				dialog.titleLayout.setVisibility(View.VISIBLE);
			}
			if (titleString != null) {
				dialog.titleText.setText(titleString);
				dialog.titleLayout.setVisibility(View.VISIBLE);
			}
			break;

		default:
			break;
		}
		return false;
	}
}
