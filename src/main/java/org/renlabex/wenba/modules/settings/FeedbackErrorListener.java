/*
 * Handles a failed feedback list request. Only error type 100005 is acted on, and the refresh flag
 * given when the request was made decides the reaction.
 */
package org.renlabex.wenba.modules.settings;

import org.seldenor.framework.cookie.ErrorListener;
import org.seldenor.framework.cookie.RequestThread;
import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.ResponseError;
import org.renlabex.wenba.modules.base.toast.ToastHelper;

/**
 * 加载出错
 */
final class FeedbackErrorListener implements ErrorListener {
	private final FeedbackActivity feedbackActivity;
	private final boolean refresh;

	FeedbackErrorListener(final FeedbackActivity feedbackActivity,
			final boolean refresh) {
		this.feedbackActivity = feedbackActivity;
		this.refresh = refresh;
	}

	@Override
	public void onError(ResponseError error, ApiRequest request,
			RequestThread thread) {
		// A null error or any other type is ignored. For 100005, a first load sends message 2 so
		// the handler swaps the list for the header text, while an append load only shows a toast.
		if (error != null && error.getErrorType() == 100005) {
			if (!refresh) {
				feedbackActivity.handler.sendEmptyMessage(2);
			} else {
				ToastHelper.getHandlerToastUI(feedbackActivity.context, "没有更多信息");
			}

		}
	}
}
