/*
 * Receives a successful list response for MineReadActivity. It hands the response and the
 * load-more flag to a MineReadResponseRunnable posted through MainThreadPoster, so the list is
 * changed in that runnable and not in this callback.
 */
package org.renlabex.wenba.modules.interaction.readinfo.ui;

import org.seldenor.framework.cookie.RequestThread;
import org.seldenor.framework.cookie.ResponseListener;
import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;
import org.renlabex.wenba.modules.base.thread.MainThreadPoster;

final class MineReadResponseListener implements ResponseListener {
	final MineReadActivity activity;
	private final boolean loadMore;

	MineReadResponseListener(MineReadActivity outerinstance, boolean loadMore) {
		activity = outerinstance;
		this.loadMore = loadMore;
	}

	@Override
	public final void onResponse(Response response, ApiRequest request, RequestThread requestThread) {
		// The flag fixed at construction travels with the runnable, which decides whether to
		// replace or append.
		MainThreadPoster.getHandlerPostUI(new MineReadResponseRunnable(this, response, loadMore));
	}
}
