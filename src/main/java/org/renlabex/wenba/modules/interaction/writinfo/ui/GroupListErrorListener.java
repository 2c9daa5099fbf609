/*
 * Error callback for the study-group lookup. Only an error of type 100005 gives feedback: a toast
 * saying the user has no study group yet. Other types, and a null error, are ignored.
 */
package org.renlabex.wenba.modules.interaction.writinfo.ui;

import org.seldenor.framework.cookie.ErrorListener;
import org.seldenor.framework.cookie.RequestThread;
import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.ResponseError;
import org.renlabex.wenba.modules.base.toast.ToastHelper;

final class GroupListErrorListener implements ErrorListener {
	final WritInfoDetailActivity activity;

	GroupListErrorListener(WritInfoDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onError(ResponseError error, ApiRequest request, RequestThread requestThread) {
		if (error != null && error.getErrorType() == 100005)
			ToastHelper.getHandlerToastUI(activity.context, "您还没有学习小组！");
	}
}
