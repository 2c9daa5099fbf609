/*
 * Refills the detail activity's groups list from a list response and sends handler message 1, on
 * which the handler callback opens the group picker over that same list.
 */
package org.renlabex.wenba.modules.knowledge.literary.ui;

import java.util.List;

import org.seldenor.framework.cookie.RequestThread;
import org.seldenor.framework.cookie.ResponseListener;
import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;
import org.renlabex.wenba.protocol.response.ListResponse;

/**
 * 直接返回数据的回调
 */
final class KnowledgeLiteraryDetailDataResponseListener implements ResponseListener {
	final KnowledgeLiteraryDetailActivity activity;
	KnowledgeLiteraryDetailDataResponseListener(KnowledgeLiteraryDetailActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onResponse(Response response, ApiRequest request, RequestThread thread) {
		List root = ((ListResponse) response).items;
		// Clearing first makes a reload replace the groups rather than append duplicates.
		activity.groups.clear();
		activity.groups.addAll(root);
		activity.handler.sendEmptyMessage(1);
	}
}
