/*
 * Receives a successful list response for InterestingFragment and passes it with the loadMore flag
 * to a DebateListUpdateTask. The task is posted through MainThreadPoster, so the list changes
 * happen in that task rather than inside this callback.
 */
package org.renlabex.wenba.modules.interesting;

import org.seldenor.framework.cookie.RequestThread;
import org.seldenor.framework.cookie.ResponseListener;
import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;
import org.renlabex.wenba.modules.base.thread.MainThreadPoster;

final class DebateListResponseListener implements ResponseListener {

	final InterestingFragment fragment;
	
	private final boolean loadMore;
	
	
	DebateListResponseListener(InterestingFragment fragment, boolean loadMore){
		this.fragment = fragment;
		this.loadMore = loadMore;
	}
	
	@Override
	public void onResponse(Response response, ApiRequest request, RequestThread thread) {
		MainThreadPoster.getHandlerPostUI(new DebateListUpdateTask(this, response, loadMore));
	}

}
