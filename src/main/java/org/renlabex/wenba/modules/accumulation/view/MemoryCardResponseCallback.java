/*
 * Receives a memory-card list reply and passes it, with the append flag chosen when the request
 * was made, to a MemoryCardResponseRunnable handed to MainThreadPoster.getHandlerPostUI; the
 * runnable applies it to the view's cards.
 */
package org.renlabex.wenba.modules.accumulation.view;

import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;
import org.seldenor.framework.cookie.RequestThread;
import org.seldenor.framework.cookie.ResponseListener;
import org.renlabex.wenba.modules.base.thread.MainThreadPoster;

final class MemoryCardResponseCallback implements ResponseListener {
	private final boolean append;
	final MemoryCardView card;

	MemoryCardResponseCallback(MemoryCardView card, boolean append) {
		this.card = card;
		this.append = append;
	}

	@Override
	public void onResponse(Response response, ApiRequest request,
			RequestThread thread) {
		MainThreadPoster.getHandlerPostUI(new MemoryCardResponseRunnable(this,
				response, append));
	}
}
