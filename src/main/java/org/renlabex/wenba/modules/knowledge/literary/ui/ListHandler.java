/*
 * Applies list updates on the handler's thread, keyed by what: 2 ends the pull-to-refresh, 1
 * redraws the adapter, and 0 shows msg.obj as a toast, so a code-0 message must carry a non-null
 * obj.
 */
package org.renlabex.wenba.modules.knowledge.literary.ui;

import android.os.Handler;
import android.os.Message;

import org.renlabex.wenba.modules.base.toast.ToastHelper;

final class ListHandler extends Handler {

	final KnowledgeLiteraryActivity activity;
	
	ListHandler(KnowledgeLiteraryActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 2:
			activity.listView.onRefreshComplete();
			break;
		case 1:
			activity.adapter.notifyDataSetChanged();
			break;
		case 0:
			ToastHelper.getHandlerToastUI(activity.context, msg.obj.toString());
			break;
		}
	}

}
