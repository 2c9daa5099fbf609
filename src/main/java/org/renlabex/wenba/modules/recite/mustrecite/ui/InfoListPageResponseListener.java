/*
 * Receives a page of the info list and posts an InfoListPageRunnable through MainThreadPoster, so
 * the list and adapter change on the main thread; the refresh flag it passes on chooses between
 * append and replace.
 */
package org.renlabex.wenba.modules.recite.mustrecite.ui;

import org.seldenor.framework.cookie.RequestThread;
import org.seldenor.framework.cookie.ResponseListener;
import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;
import org.renlabex.wenba.modules.base.thread.MainThreadPoster;

final class InfoListPageResponseListener implements ResponseListener {
	
	final MustReciteInfoListActivity activity;
	
	private final boolean refresh;
	
	InfoListPageResponseListener(MustReciteInfoListActivity activity, boolean refresh) {
		this.activity = activity;
		this.refresh = refresh;
	}

	@Override
	public void onResponse(Response response, ApiRequest obj,RequestThread level) {
		MainThreadPoster.getHandlerPostUI(new InfoListPageRunnable(this, response, refresh));
	}
}
