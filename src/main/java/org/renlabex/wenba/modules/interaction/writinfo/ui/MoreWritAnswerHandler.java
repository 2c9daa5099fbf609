/*
 * Message codes for the answers screen: what 0 toasts msg.obj, which must be non-null; what 1
 * redraws the adapter; what 2 ends the pull refresh; other codes do nothing.
 */
package org.renlabex.wenba.modules.interaction.writinfo.ui;

import android.os.Handler;
import android.os.Message;

import org.renlabex.wenba.modules.base.toast.ToastHelper;

final class MoreWritAnswerHandler implements Handler.Callback {

	final MoreWritAnswerActivity activity;
	
	MoreWritAnswerHandler(MoreWritAnswerActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public boolean handleMessage(Message msg) {
		switch(msg.what) {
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
		// Returning false lets the Handler's own handleMessage still run after this callback.
		return false;
	}

}
