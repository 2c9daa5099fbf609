package org.renlabex.wenba.modules.chineseinteresting.sentence;

import org.seldenor.framework.cookie.RequestThread;
import org.seldenor.framework.cookie.ResponseListener;
import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;
import org.renlabex.wenba.protocol.response.ObjectResponse;

/**
 * Hands the saved comment to the handler, which adds it to the list.
 */
final class AddCommentResponseListener implements ResponseListener {
	final SentenceDetailActivity activity;

	AddCommentResponseListener(SentenceDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onResponse(Response response, ApiRequest request, RequestThread thread) {
		activity.handler.sendMessage(activity.handler.obtainMessage(3, ((ObjectResponse) response).result));
	}
}
