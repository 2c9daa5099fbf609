/*
 * Message dispatcher for PiazzaInfoActivity: 0 toasts message.obj, 1 refreshes the adapter, 2
 * tells the pull list its refresh is complete.
 */
package org.renlabex.wenba.modules.piazza.ui;

import android.os.Message;

import org.renlabex.wenba.modules.base.toast.ToastHelper;

final class PiazzaInfoHandlerCallback implements android.os.Handler.Callback {
	final PiazzaInfoActivity activity;

	PiazzaInfoHandlerCallback(PiazzaInfoActivity piazzainfoactivity) {
		activity = piazzainfoactivity;
	}

	@Override
	public final boolean handleMessage(Message message) {
		switch (message.what) {
		case 0:
			// PiazzaInfoListErrorListener sends code 0 with the error description as obj.
			ToastHelper.getHandlerToastUI(activity.context, message.obj.toString());
			break;
		case 1:
			activity.adapter.notifyDataSetChanged();
			break;
		case 2:
			activity.listView.onRefreshComplete();
			break;
		default:
			break;
		}
		return false;
	}
}
