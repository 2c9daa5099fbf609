/*
 * Handler callback for the recite content screen that acts only on message 0, showing msg.obj as a
 * toast. Other codes are ignored, and false is returned so the Handler's own handling still runs.
 */
package org.renlabex.wenba.modules.recite.mustrecite.ui;

import android.os.Handler;
import android.os.Message;

import org.renlabex.wenba.modules.base.toast.ToastHelper;

final class MustReciteHandlerCallback implements Handler.Callback {
	private final MustReciteContentActivity activity;

	MustReciteHandlerCallback(MustReciteContentActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean handleMessage(Message msg) {
		switch (msg.what) {
		case 0:
			ToastHelper.getHandlerToastUI(activity.context, msg.obj.toString());
			break;
		default:
			break;
		}
		return false;
	}
}
