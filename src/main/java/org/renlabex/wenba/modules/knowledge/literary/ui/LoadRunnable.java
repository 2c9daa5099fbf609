/*
 * Applies one page reply to the activity: it advances offset by 10, then appends the items or, on
 * a refresh, replaces the list, and finally sends message 1 to redraw.
 */
package org.renlabex.wenba.modules.knowledge.literary.ui;

import java.util.List;

import org.seldenor.framework.response.Response;
import org.renlabex.wenba.modules.base.toast.ToastHelper;
import org.renlabex.wenba.protocol.response.ListResponse;

final class LoadRunnable implements Runnable {

	private final boolean load;
	
	private final Response response;
	
	final LoadResponseListener owner;
	
	LoadRunnable(LoadResponseListener owner, Response response, boolean load) {
		this.owner = owner;
		this.response = response;
		this.load = load;
	}
	
	@Override
	public void run() {
		List list = ((ListResponse) response).items;
		KnowledgeLiteraryActivity activity = owner.activity;
		activity.offset += 10;
		if (load) {
			// An empty load-more page only shows a toast, and offset has still moved forward by
			// 10.
			if (list.size() == 0) {
				ToastHelper.getHandlerToastUI(activity.context, "没有更多信息");
			} else {
				activity.list.addAll(list);
			}
		} else {
			activity.list.clear();
			activity.list.addAll(list);
		}
		activity.handler.sendEmptyMessage(1);
	}

}
