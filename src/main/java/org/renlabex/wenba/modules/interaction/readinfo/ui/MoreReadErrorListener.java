/*
 * Handles failed answer-list requests for MoreReadAnswerActivity. It acts only on error type
 * 100005 and words its message by whether a first load or a load-more failed.
 */
package org.renlabex.wenba.modules.interaction.readinfo.ui;

import org.seldenor.framework.cookie.ErrorListener;
import org.seldenor.framework.cookie.RequestThread;
import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.ResponseError;
import org.renlabex.wenba.modules.base.toast.ToastHelper;

final class MoreReadErrorListener implements ErrorListener {
	final MoreReadAnswerActivity activity;
	/**
	 * True when the failed request was to append to the answers rather than replace them.
	 */
	private final boolean loadMore;

	MoreReadErrorListener(MoreReadAnswerActivity outerinstance, boolean loadMore) {
		activity = outerinstance;
		this.loadMore = loadMore;
	}

	@Override
	public final void onError(ResponseError error, ApiRequest request, RequestThread requestThread) {
		// A null error, or any other error type, is dropped without any feedback.
		if (error != null && error.getErrorType() == 100005) {
			if (!loadMore) {
				ToastHelper.getHandlerToastUI(activity.context, "没有找到相关信息");
				// Message 1 only redraws the adapter, and the answers already held are kept.
				activity.handler.sendEmptyMessage(1);
			} else {
				ToastHelper.getHandlerToastUI(activity.context, "没有更多信息");
			}
		}
	}
}
