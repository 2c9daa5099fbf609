/*
 * Handler for the pay flow, bound to the looper of the thread that creates it. Code 0 shows a
 * toast with the message object's text, and code 1 sends the payment request.
 */
package org.renlabex.wenba.modules.settings;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

final class PayHandler extends Handler {
	private final PayActivity activity;

	PayHandler(PayActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 0:
			Toast.makeText(activity.context, msg.obj.toString(),
					Toast.LENGTH_SHORT).show();
			break;
		case 1:
			PayActivity.sendPayReq(activity);
			break;
		default:
			break;
		}
	}
}
