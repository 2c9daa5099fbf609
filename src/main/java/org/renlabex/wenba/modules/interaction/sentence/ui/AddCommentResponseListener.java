/*
 * On a successful comment post, wraps the response in an AddCommentTask and hands it to
 * MainThreadPoster.getHandlerPostUI. The task, not this listener, updates the activity's comment
 * list, the user's score and the adapter.
 */
package org.renlabex.wenba.modules.interaction.sentence.ui;

import org.seldenor.framework.cookie.RequestThread;
import org.seldenor.framework.cookie.ResponseListener;
import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;
import org.renlabex.wenba.modules.base.thread.MainThreadPoster;

final class AddCommentResponseListener implements ResponseListener {
	final SentenceDetailActivity activity;

	AddCommentResponseListener(SentenceDetailActivity sentencedetailactivity) {
		super();
		activity = sentencedetailactivity;
	}

	@Override
	public final void onResponse(Response response, ApiRequest apirequest,
			RequestThread requestthread) {
		MainThreadPoster.getHandlerPostUI(new AddCommentTask(this, response));
	}
}
