/*
 * Receives the network reply to a comment request and, instead of changing card data inside the
 * callback, wraps the reply and the card position in a CommentAddRunnable passed to
 * MainThreadPoster.getHandlerPostUI.
 */
package org.renlabex.wenba.modules.accumulation.adapter;

import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;
import org.seldenor.framework.cookie.RequestThread;
import org.seldenor.framework.cookie.ResponseListener;
import org.renlabex.wenba.modules.base.thread.MainThreadPoster;

final class CommentResponseCallback implements ResponseListener {
	/**
	 * Index into adapter.readCards of the card being commented on.
	 */
	private final int position;
	final ReadCardDynamicAdapter adapter;

	CommentResponseCallback(ReadCardDynamicAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onResponse(Response response, ApiRequest request,
			RequestThread thread) {
		MainThreadPoster.getHandlerPostUI(new CommentAddRunnable(this,
				position, response));
	}
}
