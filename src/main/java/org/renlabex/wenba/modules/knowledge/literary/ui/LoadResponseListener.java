/*
 * Receives a successful page reply and hands it, with the refresh-or-append flag, to a
 * LoadRunnable posted through MainThreadPoster, so the changes to the list and offset happen in
 * that runnable instead of in this callback.
 */
package org.renlabex.wenba.modules.knowledge.literary.ui;

import org.seldenor.framework.cookie.RequestThread;
import org.seldenor.framework.cookie.ResponseListener;
import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;
import org.renlabex.wenba.modules.base.thread.MainThreadPoster;

final class LoadResponseListener implements ResponseListener {

	private final boolean load;
	
	final KnowledgeLiteraryActivity activity;
	
	LoadResponseListener(KnowledgeLiteraryActivity activity, boolean load) {
		this.activity = activity;
		this.load = load;
	}
	
	@Override
	public void onResponse(Response response, ApiRequest request,
			RequestThread thread) {
		MainThreadPoster.getHandlerPostUI(new LoadRunnable(this, response, load));
	}

}
