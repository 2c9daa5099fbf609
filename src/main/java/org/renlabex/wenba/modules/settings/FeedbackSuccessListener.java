/*
 * Called when a feedback submission succeeds. It ignores the response body and sends message 0,
 * whose handler shows a success toast and reloads the list from the start.
 */
package org.renlabex.wenba.modules.settings;

import org.seldenor.framework.cookie.RequestThread;
import org.seldenor.framework.cookie.ResponseListener;
import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;

final class FeedbackSuccessListener implements ResponseListener {
	private final FeedbackActivity activity;

	FeedbackSuccessListener(FeedbackActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(final Response response,
			final ApiRequest request, final RequestThread thread) {
		activity.handler.sendEmptyMessage(0);
	}
}
