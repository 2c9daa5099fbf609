package org.renlabex.wenba.modules.radiostation;

import org.seldenor.framework.cookie.RequestThread;
import org.seldenor.framework.cookie.ResponseListener;
import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;
import org.renlabex.wenba.modules.base.thread.MainThreadPoster;

/**
 * Wraps the response in a ClassificationListUpdater and passes it to MainThreadPoster, instead of
 * touching the fragment's list from the request callback.
 */
final class ClassificationResponseListener implements ResponseListener {

	final RadioStationFragment fragment;

	ClassificationResponseListener(RadioStationFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onResponse(Response response, ApiRequest request, RequestThread thread) {
		MainThreadPoster.getHandlerPostUI(new ClassificationListUpdater(this, response));
	}
}
