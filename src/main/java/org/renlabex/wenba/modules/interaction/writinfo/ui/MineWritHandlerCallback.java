/*
 * Main-thread dispatcher for MineWritActivity. what 0 shows msg.obj as a toast, so obj must be
 * non-null; 1 refreshes the adapter; 2 ends the list's refresh state.
 */
package org.renlabex.wenba.modules.interaction.writinfo.ui;

import android.os.Handler;
import android.os.Message;

import org.renlabex.wenba.modules.base.toast.ToastHelper;

final class MineWritHandlerCallback implements Handler.Callback {
	final MineWritActivity activity;

	MineWritHandlerCallback(MineWritActivity activity) {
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
			break;
		case 2:
			activity.listView.onRefreshComplete();
			break;
		}

		// Returning false lets the Handler's own handleMessage run as well after this callback.
		return false;
	}
}
