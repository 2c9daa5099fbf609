/*
 * Receives a successful feedback list response. It posts a FeedbackLoadRunnable to the main thread
 * with the response and the refresh flag, and that runnable changes the activity's list and page.
 */
package org.renlabex.wenba.modules.settings;

import org.seldenor.framework.cookie.RequestThread;
import org.seldenor.framework.cookie.ResponseListener;
import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;
import org.renlabex.wenba.modules.base.thread.MainThreadPoster;

/**
 * 加载反馈列表
 */
final class FeedbackLoadListener implements ResponseListener {
	/**
	 * Package-visible so the runnable can reach the activity through this listener.
	 */
	final FeedbackActivity feedbackActivity;
	private final boolean refresh;
	

	FeedbackLoadListener(final FeedbackActivity feedbackActivity,
			final boolean refresh) {
		this.feedbackActivity = feedbackActivity;
		this.refresh = refresh;
	}

	@Override
	public final void onResponse(final Response response,
			final ApiRequest request, final RequestThread thread) {
		MainThreadPoster.getHandlerPostUI(new FeedbackLoadRunnable(this, response, refresh));
	}
}
