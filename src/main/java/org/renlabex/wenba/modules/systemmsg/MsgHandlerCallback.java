/*
 * Runs UI updates for the message screen on the handler's thread.
 */
package org.renlabex.wenba.modules.systemmsg;

import android.os.Handler;
import android.os.Message;

import org.renlabex.wenba.util.DisplayUtils;

final class MsgHandlerCallback implements Handler.Callback {
	final MsgActivity activity;
	/**
	 * @param activity
	 */
	MsgHandlerCallback(MsgActivity activity) {
		this.activity = activity;
	}
	@Override
	public boolean handleMessage(Message msg) {
		// Code 0 ends the pull-to-refresh animation. Code 3 shows msg.obj as a toast, so obj must
		// be non-null. Code 1 redraws the list from msgs.
		switch (msg.what) {
		case 0:
			activity.listView.onRefreshComplete();
			break;
		case 3:
			DisplayUtils.showCustomTextToast(activity.context,
					msg.obj.toString(), false);
			break;
		case 1:
			activity.adapter.notifyDataSetChanged();
		default:
			break;
		}
		// Returning false lets the Handler's own handleMessage run as well.
		return false;
	}
}
