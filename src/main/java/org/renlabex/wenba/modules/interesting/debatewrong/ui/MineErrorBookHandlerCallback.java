/*
 * Runs the error book's UI updates by message code: 0 toasts the message object's text, 1 redraws
 * the list and puts the total on the title bar's right button, and 2 ends pull-to-refresh.
 */
package org.renlabex.wenba.modules.interesting.debatewrong.ui;

import android.os.Handler;
import android.os.Message;

import org.renlabex.wenba.modules.base.toast.ToastHelper;

final class MineErrorBookHandlerCallback implements Handler.Callback {
	private final MineErrorBookActivity activity;
	MineErrorBookHandlerCallback(MineErrorBookActivity activity) {
		this.activity = activity;
	}
	@Override
	public final boolean handleMessage(Message msg) {
		switch (msg.what) {
		case 0:
			ToastHelper.getHandlerToastUI(activity.context, msg.obj.toString());
			break;
		case 1:
			activity.adapter.notifyDataSetChanged();
			// Example: a total of 7 shows "共7个".
			activity.titleBar.setOkButton("共" + activity.totalCount + "个", -1, new EmptyClickListener(this));
			break;
		case 2:
			activity.listView.onRefreshComplete();
			break;
		}
		// Returning false also lets the Handler's own handleMessage run, which does nothing for a
		// plain Handler.
		return false;
	}
}
