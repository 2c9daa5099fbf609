/*
 * Applies a successful debate-list reply to the activity taken from its listener. A first load
 * replaces debates and a later page is appended; message 1 is posted in both cases.
 */
package org.renlabex.wenba.modules.interesting.debateinfo.ui;

import java.util.List;

import org.seldenor.framework.response.Response;
import org.renlabex.wenba.entitys.DebateInfo;
import org.renlabex.wenba.modules.base.toast.ToastHelper;
import org.renlabex.wenba.protocol.response.ListResponse;

/**
 * 加载回调task
 * 
 */
final class SupporterLoadTask implements Runnable {

	final SupporterLoadResponseListener listener;

	private final Response response;

	private final boolean refresh;

	SupporterLoadTask(SupporterLoadResponseListener listener, Response response, boolean refresh) {
		this.listener = listener;
		this.response = response;
		this.refresh = refresh;
	}

	@Override
	public final void run() {
		ListResponse listResponse = (ListResponse) response;
		List<DebateInfo> data = listResponse.items;
		MineDebateSupporterActivity activity = listener.activity;
		// offset advances by the page size of 10 before the items are applied, whatever the number
		// of items.
		activity.offset = activity.offset + 10;
		if (refresh) {
			// An empty appended page only shows a toast and leaves debates unchanged.
			if (data.size() == 0) {
				ToastHelper.getHandlerToastUI(listener.activity.context, "没有更多信息");
			} else {
				activity.debates.addAll(data);
			}
		} else {
			activity.debates.clear();
			activity.debates.addAll(data);
		}
		activity.handler.sendEmptyMessage(1);
	}
}
