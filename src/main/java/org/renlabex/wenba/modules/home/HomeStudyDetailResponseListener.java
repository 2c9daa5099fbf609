/*
 * Wraps the study-detail response in a HomeStudyDetailUpdateTask and hands it to MainThreadPoster,
 * which runs the task that stores the detail on the application object.
 */
package org.renlabex.wenba.modules.home;

import org.seldenor.framework.cookie.RequestThread;
import org.seldenor.framework.cookie.ResponseListener;
import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;
import org.renlabex.wenba.modules.base.thread.MainThreadPoster;

final class HomeStudyDetailResponseListener implements ResponseListener {

	final HomeFragment home;

	HomeStudyDetailResponseListener(HomeFragment home) {
		this.home = home;
	}

	@Override
	public void onResponse(Response response, ApiRequest request, RequestThread requestThread) {
		MainThreadPoster.getHandlerPostUI(new HomeStudyDetailUpdateTask(this, response));
	}

}
