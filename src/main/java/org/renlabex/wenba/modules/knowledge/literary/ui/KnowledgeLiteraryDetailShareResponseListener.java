/*
 * On a successful share request, sends handler message 2 carrying the text 分享成功！ (share
 * succeeded), which the handler callback shows as a toast; the response body itself is not read.
 */
package org.renlabex.wenba.modules.knowledge.literary.ui;

import org.seldenor.framework.cookie.RequestThread;
import org.seldenor.framework.cookie.ResponseListener;
import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;

/**
 * 直接返回数据的回调
 */
final class KnowledgeLiteraryDetailShareResponseListener implements ResponseListener {
	final KnowledgeLiteraryDetailActivity activity;
	KnowledgeLiteraryDetailShareResponseListener(KnowledgeLiteraryDetailActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onResponse(Response response, ApiRequest request, RequestThread thread) {
		activity.handler.sendMessage(activity.handler.obtainMessage(2, "分享成功！"));
	}
}
