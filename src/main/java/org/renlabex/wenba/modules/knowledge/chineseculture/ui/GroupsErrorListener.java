/*
 * Reacts to a failed group-list request by showing a toast on the activity's context, but only
 * when the error is non-null and its type is 100005; every other error is ignored silently.
 */
package org.renlabex.wenba.modules.knowledge.chineseculture.ui;

import org.seldenor.framework.cookie.ErrorListener;
import org.seldenor.framework.cookie.RequestThread;
import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.ResponseError;
import org.renlabex.wenba.modules.base.toast.ToastHelper;

final class GroupsErrorListener implements ErrorListener {

	final KnowledgeChineseCultureDetailActivity activity;
	
	GroupsErrorListener(KnowledgeChineseCultureDetailActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onError(ResponseError error, ApiRequest request,
			RequestThread thread) {
		if (error != null && error.getErrorType() == 100005) {
			ToastHelper.getHandlerToastUI(activity.context, "您还没有学习小组！");
		}
	}

}
