/*
 * Switches the payment result views. A what of 0 shows the success icon and hides the fail icon,
 * and 1 does the reverse; both set statusText to msg.obj, and other codes are ignored.
 */
package org.renlabex.wenba.wxapi;

import android.os.Handler;
import android.os.Message;
import android.view.View;

final class PayResultHandler extends Handler {
	final WXPayEntryActivity activity;

	PayResultHandler(WXPayEntryActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void handleMessage(Message msg) {
		switch (msg.what) {
		case 0:
			// The views are bound in onResp before it posts, so they are set when this runs.
			if (activity.successIcon.getVisibility() == View.GONE) {
				activity.successIcon.setVisibility(View.VISIBLE);
			}
			if (activity.failIcon.getVisibility() == View.VISIBLE) {
				activity.failIcon.setVisibility(View.GONE);
			}
			activity.statusText.setText(msg.obj.toString());
			break;
		case 1:
			if (activity.successIcon.getVisibility() == View.VISIBLE) {
				activity.successIcon.setVisibility(View.GONE);
			}
			if (activity.failIcon.getVisibility() == View.GONE) {
				activity.failIcon.setVisibility(View.VISIBLE);
			}
			activity.statusText.setText(msg.obj.toString());
			break;
		}
	}
}
