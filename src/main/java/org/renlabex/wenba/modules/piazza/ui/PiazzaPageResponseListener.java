/*
 * Success callback for MinePiazzaInfoActivity page requests. It hands the response and the
 * loadMore flag to PiazzaPageUpdateTask, posted to the main thread, so infos is changed there
 * rather than in this callback.
 */
package org.renlabex.wenba.modules.piazza.ui;

import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;
import org.seldenor.framework.cookie.RequestThread;
import org.seldenor.framework.cookie.ResponseListener;
import org.renlabex.wenba.modules.base.thread.MainThreadPoster;

final class PiazzaPageResponseListener implements ResponseListener {
	final MinePiazzaInfoActivity activity;
	private final boolean loadMore;

	PiazzaPageResponseListener(MinePiazzaInfoActivity activity, boolean loadMore) {
		this.activity = activity;
		this.loadMore = loadMore;
	}

	@Override
	public final void onResponse(Response response, ApiRequest request,
			RequestThread requestThread) {
		MainThreadPoster.getHandlerPostUI(new PiazzaPageUpdateTask(this,
				response, loadMore));
	}
}
