/*
 * Receives the reply to a comment request for one piazza item. It wraps that reply, with the item
 * position captured at construction, in a PiazzaCommentAddTask handed to
 * MainThreadPoster.getHandlerPostUI. That task then updates the item's comments and refreshes the
 * adapter.
 */
package org.renlabex.wenba.modules.piazza.adapter;

import org.seldenor.framework.cookie.RequestThread;
import org.seldenor.framework.cookie.ResponseListener;
import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;
import org.renlabex.wenba.modules.base.thread.MainThreadPoster;

final class PiazzaCommentCallback implements ResponseListener {

	private final int position;
	
	final PiazzaListAdapter adapter;
	
	PiazzaCommentCallback(PiazzaListAdapter adapter, int position) {
		
		this.adapter = adapter;
		this.position = position;
		
	}
	
	@Override
	public void onResponse(Response response, ApiRequest request, RequestThread thread) {
		
		MainThreadPoster.getHandlerPostUI(new PiazzaCommentAddTask(this, position, response));
		
	}

}
