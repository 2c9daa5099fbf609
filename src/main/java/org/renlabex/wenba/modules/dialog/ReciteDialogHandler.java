/*
 * Applies ReciteDialog's queued updates by message what: 0 sets the content text, 1 the OK button,
 * 3 the title text, 4 the start-recite button, and 5 handles the visibility codes; other values do
 * nothing. Title and content text are set without touching the typeface, which initView already
 * applied to the title. Returning false lets the Handler's handleMessage run afterwards.
 */
package org.renlabex.wenba.modules.dialog;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

final class ReciteDialogHandler implements Handler.Callback {
	final ReciteDialog dialog;

	ReciteDialogHandler(ReciteDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public boolean handleMessage(Message msg) {
		switch (msg.what) {
		case 0:
			Bundle data0 = msg.getData();
			dialog.contentView.setText(data0.getString("contentString"));
			break;

		case 1:
			Bundle data1 = msg.getData();
			String okString = data1.getString("okString");
			int okId = data1.getInt("imageId");
			// An empty label or a resource id of -1 leaves that attribute of the button unchanged.
			if (!TextUtils.isEmpty(okString)) {
				dialog.okButton.setText(okString);
			}
			if (-1 != okId) {
				dialog.okButton.setBackgroundResource(okId);
			}
			break;

		case 3:
			Bundle data3 = msg.getData();
			String title = data3.getString("titleString");
			dialog.titleView.setText(title);
			break;

		case 4:
			Bundle data4 = msg.getData();
			String startReciteString = data4.getString("startReciteString");
			int reciteId = data4.getInt("imageId");
			if (!TextUtils.isEmpty(startReciteString)) {
				dialog.startReciteButton.setText(startReciteString);
			}
			if (-1 != reciteId) {
				dialog.startReciteButton.setBackgroundResource(reciteId);
			}
			break;
		case 5:
			// "1": show both buttons, "0": hide the ok button, "2"/"3": hide/show the content
			String visibiliy = msg.obj.toString();
			if (visibiliy.equals("1")) {
				dialog.okButton.setVisibility(View.VISIBLE);
				dialog.startReciteButton.setVisibility(View.VISIBLE);
				// Code "1" also replaces the recite button's label with a fixed string, overriding
				// any label set through setStartReciteButton.
				dialog.startReciteButton.setText("重新背诵");
			} else if (visibiliy.equals("0")) {
				dialog.okButton.setVisibility(View.GONE);
				dialog.startReciteButton.setVisibility(View.VISIBLE);

			} else if (visibiliy.equals("2")) {
				// INVISIBLE keeps the content's layout space, so hiding it does not resize the
				// dialog. Code "3" only restores from INVISIBLE, so a content view set to GONE
				// elsewhere stays gone.
				if (dialog.contentView.getVisibility() == View.VISIBLE)
					dialog.contentView.setVisibility(View.INVISIBLE);
			} else if (visibiliy.equals("3")) {
				if (dialog.contentView.getVisibility() == View.INVISIBLE)
					dialog.contentView.setVisibility(View.VISIBLE);
			}

			break;
		default:
			break;
		}
		return false;
	}
}
