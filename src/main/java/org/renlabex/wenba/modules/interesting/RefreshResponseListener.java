/*
 * Forwards a list response to the main thread. onResponse wraps this listener, which holds the
 * DebateFragment owner, together with the response and the append flag in a ListLoadRunnable and
 * posts it with MainThreadPoster.
 */
package org.renlabex.wenba.modules.interesting;

import org.seldenor.framework.cookie.RequestThread;
import org.seldenor.framework.cookie.ResponseListener;
import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;
import org.renlabex.wenba.modules.base.thread.MainThreadPoster;

/**
 * 刷新响应监听器
 */
final class RefreshResponseListener implements ResponseListener {
	final DebateFragment owner;
	/**
	 * Passed through unchanged so the runnable knows whether to add to the list or replace it.
	 */
	private final boolean append;

	RefreshResponseListener(DebateFragment owner, boolean append) {
		this.owner = owner;
		this.append = append;
	}

	@Override
	public final void onResponse(Response response, ApiRequest request,
			RequestThread requestThread) {
		MainThreadPoster.getHandlerPostUI(new ListLoadRunnable(
				RefreshResponseListener.this, response, append));
	}
}
