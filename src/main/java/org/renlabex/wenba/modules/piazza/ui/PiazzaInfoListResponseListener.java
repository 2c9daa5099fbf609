/*
 * Success callback for post list requests; it keeps the loadMore flag it was built with and passes
 * it and the response to a PiazzaInfoListRunnable posted through MainThreadPoster, which updates
 * the list.
 */
package org.renlabex.wenba.modules.piazza.ui;

import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;
import org.seldenor.framework.cookie.RequestThread;
import org.seldenor.framework.cookie.ResponseListener;
import org.renlabex.wenba.modules.base.thread.MainThreadPoster;

final class PiazzaInfoListResponseListener implements ResponseListener {
	final PiazzaInfoActivity activity;
	/**
	 * Decides in PiazzaInfoListRunnable whether items are appended or replace the list.
	 */
	private final boolean loadMore;

	PiazzaInfoListResponseListener(PiazzaInfoActivity piazzainfoactivity, boolean flag) {
		activity = piazzainfoactivity;
		loadMore = flag;
	}

	@Override
	public final void onResponse(Response response, ApiRequest apirequest, RequestThread requestthread) {
		MainThreadPoster.getHandlerPostUI(new PiazzaInfoListRunnable(this, response, loadMore));
	}
}
