/*
 * Message dispatcher for MinePiazzaInfoActivity: 0 shows message.obj as a toast, 1 refreshes the
 * adapter, 2 tells the pull list its refresh is complete; other codes are ignored.
 */
package org.renlabex.wenba.modules.piazza.ui;

import android.os.Message;

import org.renlabex.wenba.modules.base.toast.ToastHelper;

final class MinePiazzaInfoHandlerCallback implements android.os.Handler.Callback {
	final MinePiazzaInfoActivity activity;

	MinePiazzaInfoHandlerCallback(MinePiazzaInfoActivity minepiazzainfoactivity) {
		activity = minepiazzainfoactivity;
	}

	@Override
	public final boolean handleMessage(Message message) {
		switch (message.what) {
		case 0:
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
		// Returning false lets the Handler's own handleMessage run as well.
		return false;
	}
}
