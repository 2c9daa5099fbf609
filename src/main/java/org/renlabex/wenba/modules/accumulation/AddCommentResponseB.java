/*
 * Hands the reply to an added comment, unchecked, to an AddCommentUiUpdateB posted with
 * MainThreadPoster.getHandlerPostUI, which applies it to the activity's list and readCardInfo
 * count.
 */
package org.renlabex.wenba.modules.accumulation;

import org.seldenor.framework.cookie.RequestThread;
import org.seldenor.framework.cookie.ResponseListener;
import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;
import org.renlabex.wenba.modules.base.thread.MainThreadPoster;

final class AddCommentResponseB implements ResponseListener {
	final CommentListActivity activity;

	AddCommentResponseB(CommentListActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onResponse(Response response, ApiRequest request, RequestThread thread) {
		// The listener does no check itself; the posted update ignores any reply that is not a
		// Comment.
		MainThreadPoster.getHandlerPostUI(new AddCommentUiUpdateB(this, response));
	}
}
