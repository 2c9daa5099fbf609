package org.renlabex.wenba.modules.chineseinteresting.sentence;

import org.seldenor.framework.cookie.RequestThread;
import org.seldenor.framework.cookie.ResponseListener;
import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;
import org.renlabex.wenba.protocol.response.ObjectResponse;

/**
 * Opens the detail screen of today's sentence through handler message 3.
 */
final class CurrentSentenceResponseListener implements ResponseListener {
	final SentenceListActivity activity;

	CurrentSentenceResponseListener(SentenceListActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onResponse(Response response, ApiRequest request, RequestThread thread) {
		activity.handler.sendMessage(activity.handler.obtainMessage(3, ((ObjectResponse) response).result));
	}
}
