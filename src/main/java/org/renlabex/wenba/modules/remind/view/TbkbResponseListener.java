/*
 * Receives a successful textbook-knowledge list response and wraps it, with the append flag set
 * when loadData ran, in a RemindTbkbLoadRunnable. That runnable is posted through
 * MainThreadPoster, so the work is not done inline in this callback.
 */
package org.renlabex.wenba.modules.remind.view;

import org.seldenor.framework.cookie.ResponseListener;
import org.seldenor.framework.cookie.RequestThread;
import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;
import org.renlabex.wenba.modules.base.thread.MainThreadPoster;

final class TbkbResponseListener implements ResponseListener {
	final RemindTbkbView view;
	private final boolean refresh;

	TbkbResponseListener(RemindTbkbView view, boolean refresh) {
		this.view = view;
		this.refresh = refresh;
	}

	@Override
	public final void onResponse(Response response, ApiRequest request,
			RequestThread requestThread) {
		MainThreadPoster.getHandlerPostUI(new RemindTbkbLoadRunnable(this,
				response, refresh));
	}
}
