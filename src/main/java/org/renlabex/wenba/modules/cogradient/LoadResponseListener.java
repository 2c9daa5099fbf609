/*
 * Success callback for the record-list request that does no list work itself: it wraps the
 * response and the loadMore flag in a LoadResultRunnable and posts it through
 * MainThreadPoster.getHandlerPostUI, where the activity's records get updated.
 */
package org.renlabex.wenba.modules.cogradient;

import org.seldenor.framework.cookie.RequestThread;
import org.seldenor.framework.cookie.ResponseListener;
import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;
import org.renlabex.wenba.modules.base.thread.MainThreadPoster;

final class LoadResponseListener implements ResponseListener {
	final MineReciteTextBookActivity activity;
	private final boolean loadMore;

	LoadResponseListener(MineReciteTextBookActivity activity,
			boolean loadMore) {
		this.activity = activity;
		this.loadMore = loadMore;
	}

	@Override
	public final void onResponse(Response response, ApiRequest request,
			RequestThread thread) {
		MainThreadPoster.getHandlerPostUI(new LoadResultRunnable(this, response,
				loadMore));
	}
}
