/*
 * Success callback for the answer list request that does no work itself: it wraps the response and
 * its loadMore flag in an AnswerListUpdater and posts that through MainThreadPoster, where the
 * list is changed.
 */
package org.renlabex.wenba.modules.interaction.writinfo.ui;

import org.renlabex.wenba.modules.base.thread.MainThreadPoster;
import org.seldenor.framework.cookie.RequestThread;
import org.seldenor.framework.cookie.ResponseListener;
import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;

final class AnswerListResponseListener implements ResponseListener {

	final MoreWritAnswerActivity activity;
	private final boolean loadMore;
	
	AnswerListResponseListener(MoreWritAnswerActivity activity,boolean loadMore) {
		this.activity = activity;
		this.loadMore = loadMore;
	}
	
	@Override
	public void onResponse(Response response, ApiRequest request, RequestThread sender) {
		MainThreadPoster.getHandlerPostUI(new AnswerListUpdater(this, response, loadMore));
	}

}
