/*
 * Success callback for MinePiazzaInfoActivity refresh requests. It wraps the response and the
 * loadMore flag in a PiazzaRefreshUpdateTask posted to the main thread, which applies them to
 * infos outside this callback.
 */
package org.renlabex.wenba.modules.piazza.ui;

import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;
import org.seldenor.framework.cookie.RequestThread;
import org.seldenor.framework.cookie.ResponseListener;
import org.renlabex.wenba.modules.base.thread.MainThreadPoster;

final class PiazzaRefreshResponseListener implements ResponseListener {
	final MinePiazzaInfoActivity activity;
	private final boolean loadMore;

	PiazzaRefreshResponseListener(MinePiazzaInfoActivity activity,
			boolean loadMore) {
		this.activity = activity;
		this.loadMore = loadMore;
	}

	@Override
	public final void onResponse(Response response, ApiRequest request,
			RequestThread requestThread) {
		MainThreadPoster.getHandlerPostUI(new PiazzaRefreshUpdateTask(this,
				response, loadMore));
	}
}
