/*
 * Reacts to a failed request on the literary detail screen: error type 100005 shows a toast saying
 * the user has no study group yet, while a null error or any other type does nothing.
 */
package org.renlabex.wenba.modules.knowledge.literary.ui;

import org.seldenor.framework.cookie.ErrorListener;
import org.seldenor.framework.cookie.RequestThread;
import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.ResponseError;
import org.renlabex.wenba.modules.base.toast.ToastHelper;

/**
 * 直接返回错误信息的回调
 */
final class KnowledgeLiteraryDetailErrorListener implements ErrorListener {
	final KnowledgeLiteraryDetailActivity activity;
	KnowledgeLiteraryDetailErrorListener(KnowledgeLiteraryDetailActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onError(ResponseError error, ApiRequest request, RequestThread thread) {
		if (error != null && error.getErrorType() == 100005) {
			ToastHelper.getHandlerToastUI(
					activity.context, "您还没有学习小组！");
		}
	}
}
