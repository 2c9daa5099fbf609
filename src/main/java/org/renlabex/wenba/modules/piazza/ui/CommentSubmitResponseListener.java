/*
 * Success callback for a comment submission; it hands the response to a CommentAddRunnable posted
 * through MainThreadPoster, so the list and count label change on the UI handler instead of inside
 * this callback.
 */
package org.renlabex.wenba.modules.piazza.ui;

import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;
import org.seldenor.framework.cookie.RequestThread;
import org.seldenor.framework.cookie.ResponseListener;
import org.renlabex.wenba.modules.base.thread.MainThreadPoster;

final class CommentSubmitResponseListener implements ResponseListener {
	final PiazzaCommentListActivity activity;

	CommentSubmitResponseListener(PiazzaCommentListActivity piazzacommentlistactivity) {
		activity = piazzacommentlistactivity;
	}

	@Override
	public final void onResponse(Response response, ApiRequest apirequest, RequestThread requestthread) {
		MainThreadPoster.getHandlerPostUI(new CommentAddRunnable(this, response));
	}
}
