/*
 * Success callback for the classics list request; it passes the response and its load-more flag to
 * a ClassicsListUpdateTask handed to MainThreadPoster.
 */
package org.renlabex.wenba.modules.recite;

import org.seldenor.framework.cookie.RequestThread;
import org.seldenor.framework.cookie.ResponseListener;
import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;
import org.renlabex.wenba.modules.base.thread.MainThreadPoster;

final class ClassicsListResponseListener implements ResponseListener {

	private final boolean loadMore;
	final MasterFragment fragment;

	ClassicsListResponseListener(MasterFragment fragment, boolean loadMore) {
		this.fragment = fragment;
		this.loadMore = loadMore;
	}

	public final void onResponse(Response response, ApiRequest request,
			RequestThread thread) {
		// The task receives this listener rather than the fragment, and reaches MasterFragment
		// through the fragment field.
		MainThreadPoster.getHandlerPostUI(new ClassicsListUpdateTask(this, response, loadMore));
	}
}
