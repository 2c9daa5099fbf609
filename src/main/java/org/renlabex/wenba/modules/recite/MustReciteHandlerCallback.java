/*
 * Handles messages for MustReciteFragment's handler: 0 toasts the text of msg.obj, 1 refreshes the
 * adapter, 2 ends the pull-to-refresh.
 */
package org.renlabex.wenba.modules.recite;

import android.os.Handler;
import android.os.Message;

import org.renlabex.wenba.modules.base.toast.ToastHelper;

final class MustReciteHandlerCallback implements Handler.Callback {

	final MustReciteFragment fragment;

	/**
	 * Constructor of MustReciteHandlerCallback.
	 * 
	 * @param fragment
	 */
	MustReciteHandlerCallback(MustReciteFragment fragment) {
		this.fragment = fragment;
	}

	public final boolean handleMessage(Message msg) {
		switch (msg.what) {
		case 0:
			// msg.obj must be set for what 0, or toString throws NullPointerException.
			ToastHelper.getHandlerToastUI(fragment.context, msg.obj.toString());
			break;
		case 1:
			fragment.adapter.notifyDataSetChanged();
			break;
		case 2:
			fragment.listView.onRefreshComplete();
			break;
		}
		// Returning false lets the Handler run its own handleMessage as well; any other code is
		// ignored.
		return false;
	}
}
