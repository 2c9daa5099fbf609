/*
 * Receives a successful answer-list response for MoreReadAnswerActivity. It hands the response and
 * the load-more flag to a MoreReadResponseRunnable posted through MainThreadPoster, so the list is
 * changed in that runnable and not in this callback.
 */
package org.renlabex.wenba.modules.interaction.readinfo.ui;

import org.seldenor.framework.cookie.RequestThread;
import org.seldenor.framework.cookie.ResponseListener;
import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;
import org.renlabex.wenba.modules.base.thread.MainThreadPoster;

final class MoreReadResponseListener implements ResponseListener {
	final MoreReadAnswerActivity activity;
	private final boolean loadMore;

	MoreReadResponseListener(MoreReadAnswerActivity outerinstance, boolean loadMore) {
		activity = outerinstance;
		this.loadMore = loadMore;
	}

	@Override
	public final void onResponse(Response response, ApiRequest request, RequestThread requestThread) {
		// The flag fixed at construction travels with the runnable, which decides whether to
		// replace or append.
		MainThreadPoster.getHandlerPostUI(new MoreReadResponseRunnable(this, response, loadMore));
	}
}
