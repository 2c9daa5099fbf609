/*
 * Applies the view updates that CustomAlertDialog2's setters queue, running on the dialog
 * Handler's thread. The message code picks the target: 0 is the message text, 1 the OK button, 2
 * the cancel button, 3 the title and 4 the network tip visibility. Each setter packs its arguments
 * into the message Bundle under fixed keys, and they are read back here.
 */
package org.renlabex.wenba.modules.base.dialog;

import android.os.Handler;
import android.os.Message;
import android.view.View;

final class AlertDialogCallback implements Handler.Callback {
	final CustomAlertDialog2 dialog;
	AlertDialogCallback(CustomAlertDialog2 dialog) {
		this.dialog = dialog;
	}

	@Override
	public boolean handleMessage(Message msg) {
		switch (msg.what) {
		case 0:
			String message = msg.getData().getString("messageString");
			dialog.messageText.setText(message);
			break;
		case 1:
			String okString = msg.getData().getString("okString");
			// Bundle.getInt yields 0 for an absent key; the setters always put imageId, and -1 is
			// the marker for no background image.
			int okResid = msg.getData().getInt("imageId");
			if (okString != null) {
				dialog.okButton.setText(okString);
				// A button row becomes visible as soon as text or an image is supplied, and
				// nothing here ever hides it again.
				if (dialog.okLayout.getVisibility() != View.VISIBLE) {
					dialog.okLayout.setVisibility(View.VISIBLE);
				}
			}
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
			if (-1 != titleResid) {
				dialog.titleImage.setImageResource(titleResid);
				dialog.titleLayout.setVisibility(View.VISIBLE);
				dialog.titleDivider.setVisibility(View.VISIBLE);
			}
			if (titleString != null) {
				dialog.titleText.setText(titleString);
				dialog.titleLayout.setVisibility(View.VISIBLE);
				dialog.titleDivider.setVisibility(View.VISIBLE);
			}
			break;
        case 4:
            // The int goes straight to setVisibility, so setNetTip's argument must be
            // View.VISIBLE, INVISIBLE or GONE.
            int visibility = msg.getData().getInt("visibility");
            dialog.netTipImage.setVisibility(visibility);
            break;
		default:
			break;
		}
		// Returning false lets the Handler's own handleMessage run too, and a plain Handler does
		// nothing there.
		return false;
	}
}
