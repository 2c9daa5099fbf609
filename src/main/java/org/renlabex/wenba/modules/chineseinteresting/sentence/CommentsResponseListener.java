package org.renlabex.wenba.modules.chineseinteresting.sentence;

import org.seldenor.framework.cookie.RequestThread;
import org.seldenor.framework.cookie.ResponseListener;
import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;
import org.renlabex.wenba.protocol.response.ListResponse;

/**
 * Hands one page of comments to the handler, which changes the list on the main thread.
 */
final class CommentsResponseListener implements ResponseListener {
	final SentenceDetailActivity activity;
	private final boolean loadMore;

	CommentsResponseListener(SentenceDetailActivity activity, boolean loadMore) {
		this.activity = activity;
		this.loadMore = loadMore;
	}

	@Override
	public final void onResponse(Response response, ApiRequest request, RequestThread thread) {
		activity.handler.sendMessage(activity.handler.obtainMessage(1, loadMore ? 1 : 0, 0, ((ListResponse) response).items));
	}
}
