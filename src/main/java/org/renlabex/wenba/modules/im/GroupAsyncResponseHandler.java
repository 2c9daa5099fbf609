/*
 * Forwards each list response for ChatActivity, with the isRefresh flag fixed at construction, to
 * a RefreshRunnable posted through MainThreadPoster.getHandlerPostUI. The list update therefore
 * runs in that posted runnable, not in the request callback.
 */
package org.renlabex.wenba.modules.im;

import org.seldenor.framework.cookie.RequestThread;
import org.seldenor.framework.cookie.ResponseListener;
import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;
import org.renlabex.wenba.modules.base.thread.MainThreadPoster;

final class GroupAsyncResponseHandler implements ResponseListener {

	final ChatActivity activity;
	
	/**
	 * True makes RefreshRunnable append the items; false makes it replace the list.
	 */
	private final boolean isRefresh;

	GroupAsyncResponseHandler(final ChatActivity activity, final boolean isRefresh) {

		this.activity = activity;
		
		this.isRefresh = isRefresh;
	}

	@Override
	public final void onResponse(Response response, ApiRequest request, RequestThread thread) {

		MainThreadPoster.getHandlerPostUI(new RefreshRunnable(this, response, isRefresh));
	}
}
