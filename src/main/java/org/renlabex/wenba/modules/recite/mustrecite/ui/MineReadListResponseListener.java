/*
 * Receives the background-music list response on the request side and moves its handling to the UI
 * thread by posting a MineReadListRunnable, which swaps in the new list and triggers adapter
 * setup.
 */
package org.renlabex.wenba.modules.recite.mustrecite.ui;

import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;
import org.seldenor.framework.cookie.RequestThread;
import org.seldenor.framework.cookie.ResponseListener;
import org.renlabex.wenba.modules.base.thread.MainThreadPoster;

final class MineReadListResponseListener implements ResponseListener {
	final MineReadActivity activity;

	MineReadListResponseListener(MineReadActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(Response response, ApiRequest request,
			RequestThread thread) {
		MainThreadPoster.getHandlerPostUI(new MineReadListRunnable(this, response));
	}
}
