/*
 * Wraps the luck-detail response in a HomeLuckDetailUpdateTask and hands it to MainThreadPoster.
 * That task passes the UserLuckDetail on to HomeMessageHandler as message 5, which may award keys
 * and open a dialog.
 */
package org.renlabex.wenba.modules.home;

import org.seldenor.framework.cookie.RequestThread;
import org.seldenor.framework.cookie.ResponseListener;
import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;
import org.renlabex.wenba.modules.base.thread.MainThreadPoster;

final class HomeLuckDetailResponseListener implements ResponseListener {

	final HomeFragment home;

	HomeLuckDetailResponseListener(HomeFragment home) {
		this.home = home;
	}

	@Override
	public void onResponse(Response response, ApiRequest request, RequestThread requestThread) {
		MainThreadPoster.getHandlerPostUI(new HomeLuckDetailUpdateTask(this, response));

	}

}
