/*
 * Receives a successful must-recite list response and wraps it in a MustReciteDataTask, together
 * with the append flag fixed when loadData ran.
 */
package org.renlabex.wenba.modules.remind.view;

import org.seldenor.framework.cookie.ResponseListener;
import org.seldenor.framework.cookie.RequestThread;
import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;
import org.renlabex.wenba.modules.base.thread.MainThreadPoster;

final class MustReciteResponseListener implements ResponseListener {
	final RemindMustReciteView view;
	private final boolean refresh;

	MustReciteResponseListener(RemindMustReciteView view, boolean refresh) {
		this.view = view;
		this.refresh = refresh;
	}

	@Override
	public final void onResponse(Response response, ApiRequest request,
			RequestThread requestThread) {
		// Posted through MainThreadPoster because the task edits views and the adapter-backed
		// list.
		MainThreadPoster.getHandlerPostUI(new MustReciteDataTask(this,
				response, refresh));
	}
}
