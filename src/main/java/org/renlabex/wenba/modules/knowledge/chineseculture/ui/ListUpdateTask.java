/*
 * Applies a list response to ChineseCultureActivity on the main thread: a full reload replaces
 * cultures, loading more appends to it, and message 1 then redraws the list.
 */
package org.renlabex.wenba.modules.knowledge.chineseculture.ui;

import java.util.List;

import org.seldenor.framework.response.Response;
import org.renlabex.wenba.entitys.KnowledgeChineseCulture;
import org.renlabex.wenba.modules.base.toast.ToastHelper;
import org.renlabex.wenba.protocol.response.ListResponse;

final class ListUpdateTask implements Runnable {
	final ListResponseListener listener;
	private final Response response;
	private final boolean refresh;

	ListUpdateTask(ListResponseListener listener, Response response, boolean refresh) {
		this.listener = listener;
		this.response = response;
		this.refresh = refresh;
	}

	public final void run() {
		// Cast without a check, so the response must be a ListResponse with a non-null items list.
		List<KnowledgeChineseCulture> list = ((ListResponse) response).items;
		ChineseCultureActivity activity = listener.activity;
		// 下次请求的偏移量，每次10条
		activity.page += 10;
		if (refresh) {
			if (list.size() == 0) {
				ToastHelper.getHandlerToastUI(activity.context, "没有更多信息");
			} else {
				activity.cultures.addAll(list);
			}
		} else {
			// Clearing here rather than in loadData keeps the old rows on screen until new data
			// has arrived.
			activity.cultures.clear();
			activity.cultures.addAll(list);
		}
		activity.handler.sendEmptyMessage(1);
	}
}
