/*
 * Takes the home function-list response and wraps it in a HomeListUpdateTask handed to
 * MainThreadPoster. The fragment's list and views are then changed by that task, not by this
 * callback.
 */
package org.renlabex.wenba.modules.home;

import org.seldenor.framework.cookie.RequestThread;
import org.seldenor.framework.cookie.ResponseListener;
import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;
import org.renlabex.wenba.modules.base.thread.MainThreadPoster;

final class HomeListResponseListener implements ResponseListener {

	final HomeFragment home;

	HomeListResponseListener(HomeFragment home) {
		this.home = home;
	}

	@Override
	public void onResponse(Response response, ApiRequest request, RequestThread requestThread) {
		MainThreadPoster.getHandlerPostUI(new HomeListUpdateTask(this, response));
	}

}
