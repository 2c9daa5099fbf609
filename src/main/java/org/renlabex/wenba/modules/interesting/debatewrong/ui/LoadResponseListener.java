/*
 * Handles a successful error book load by posting a LoadResultRunnable through MainThreadPoster,
 * so the list and counters change in that runnable rather than in this callback. The refresh flag
 * passes through and decides whether the list is replaced or appended to.
 */
package org.renlabex.wenba.modules.interesting.debatewrong.ui;

import org.seldenor.framework.cookie.RequestThread;
import org.seldenor.framework.cookie.ResponseListener;
import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;
import org.renlabex.wenba.modules.base.thread.MainThreadPoster;

final class LoadResponseListener implements ResponseListener {
	private final boolean refresh;
	final MineErrorBookActivity activity;

	LoadResponseListener(MineErrorBookActivity activity, boolean refresh) {
		this.activity = activity;
		this.refresh = refresh;
	}

	@Override
	public final void onResponse(Response response, ApiRequest request, RequestThread mThread) {
		MainThreadPoster.getHandlerPostUI(new LoadResultRunnable(this, response, refresh));
	}
}
