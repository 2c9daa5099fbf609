/*
 * Applies one message list response to the activity's shared state on the main thread. It moves
 * the offset on by one page and then either replaces msgs or appends to it. Finally it sends code
 * 1 so the adapter redraws.
 */
package org.renlabex.wenba.modules.systemmsg;

import java.util.List;

import org.renlabex.wenba.entitys.SystemMsgInfo;
import org.renlabex.wenba.modules.base.toast.ToastHelper;
import org.renlabex.wenba.protocol.response.ListResponse;
import org.seldenor.framework.response.Response;

final class UpdateMsgListRunnable implements Runnable {
	final ResponseCallback callback;
	private final  Response response;
	private final boolean isLoadMore;

	UpdateMsgListRunnable(ResponseCallback responseCallback, Response response, boolean isLoadMore) {
		callback = responseCallback;
		this.response = response;
		this.isLoadMore = isLoadMore;
	}

	@SuppressWarnings("unchecked")
	@Override
	public void run() {

		// The response is cast to ListResponse without a check, so any other response type throws
		// ClassCastException here.
		List<SystemMsgInfo> infos = (List<SystemMsgInfo>)((ListResponse)response).items;

		// The offset moves on by 10 for each response. For example, a refresh sends offset 0 and
		// then sets it to 10, and the next load-more sends 10 and then sets it to 20.
		callback.activity.offset = callback.activity.offset + 10;
		// 重新加载数据
		if (isLoadMore) {
			// An empty page on load-more leaves msgs unchanged and only shows a "no more" toast.
			if (infos.size() == 0) {
				ToastHelper.getHandlerToastUI(callback.activity.context, "没有更多信息");
			} else {
				callback.activity.msgs.addAll(infos);
			}
		} else {
			// A refresh throws away every loaded message and keeps only the new first page.
			callback.activity.msgs.clear();
			callback.activity.msgs.addAll(infos);
		}

		callback.activity.handler.sendEmptyMessage(1);
	}
}
