/*
 * Handles finish-screen messages. Code 0 shows msg.obj as a toast, and code 1, sent after the
 * finish animation, hides the result icon.
 */
package org.renlabex.wenba.modules.interesting.pk.ui;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import org.renlabex.wenba.modules.base.toast.ToastHelper;

final class PkFinishHandler extends Handler {
	final PkFinishActivity activity;

	PkFinishHandler(PkFinishActivity activity) {
		this.activity = activity;
	}

	public final void handleMessage(Message msg) {
		switch (msg.what) {
		case 0:
			ToastHelper.getHandlerToastUI(activity.context, msg.obj.toString());
			break;
		case 1:
			activity.resultIcon.setVisibility(View.GONE);
			break;
		}
	}
}
