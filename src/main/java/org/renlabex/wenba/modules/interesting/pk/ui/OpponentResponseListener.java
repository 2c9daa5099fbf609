/*
 * Receives the robot-list response and hands it to OpponentLoadRunnable through MainThreadPoster,
 * so the list is not changed inside the request callback itself.
 */
package org.renlabex.wenba.modules.interesting.pk.ui;

import org.seldenor.framework.cookie.RequestThread;
import org.seldenor.framework.cookie.ResponseListener;
import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;
import org.renlabex.wenba.modules.base.thread.MainThreadPoster;

final class OpponentResponseListener implements ResponseListener {
	final ChooseOpponentActivity activity;

	OpponentResponseListener(ChooseOpponentActivity activity) {
		this.activity = activity;
	}

	public final void onResponse(Response response, ApiRequest request, RequestThread thread) {
		MainThreadPoster.getHandlerPostUI(new OpponentLoadRunnable(this, response));
	}
}
