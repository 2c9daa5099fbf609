/*
 * Receives voice-list responses and posts a PlayVoiceResponseRunnable that carries the response
 * and the loadMore flag, so the list is changed on the UI thread.
 */
package org.renlabex.wenba.modules.recite.mustrecite.ui;

import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;
import org.seldenor.framework.cookie.RequestThread;
import org.seldenor.framework.cookie.ResponseListener;
import org.renlabex.wenba.modules.base.thread.MainThreadPoster;

final class PlayVoiceResponseListener implements ResponseListener {
	final PlayVoiceActivity activity;
	/**
	 * Fixed per request: true when the request fetches another page.
	 */
	private final boolean loadMore;

	PlayVoiceResponseListener(PlayVoiceActivity activity, boolean loadMore) {
		this.activity = activity;
		this.loadMore = loadMore;
	}

	@Override
	public void onResponse(Response response, ApiRequest request,
			RequestThread thread) {
		MainThreadPoster.getHandlerPostUI(activity.context, new PlayVoiceResponseRunnable(this, response, loadMore));
	}
}
