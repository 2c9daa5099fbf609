/*
 * Success callback for the radio list request. It wraps the response and the isRefresh flag in an
 * OtherRadioListUpdater. It posts that updater through MainThreadPoster instead of changing the
 * activity's list inside the request callback.
 */
package org.renlabex.wenba.modules.radiostation.otherradio.ui;

import org.seldenor.framework.cookie.RequestThread;
import org.seldenor.framework.cookie.ResponseListener;
import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;
import org.renlabex.wenba.modules.base.thread.MainThreadPoster;

final class OtherRadioListResponseListener implements ResponseListener {
	final OtherRadioDetailActivity activity;
	private final boolean isRefresh;

	OtherRadioListResponseListener(OtherRadioDetailActivity activity, boolean refresh) {
		this.activity = activity;
		this.isRefresh = refresh;
	}

	@Override
	public final void onResponse(Response response, ApiRequest request, RequestThread requestQueue) {
		// isRefresh is passed through unchanged, and the updater decides whether to append or
		// replace.
		MainThreadPoster.getHandlerPostUI(new OtherRadioListUpdater(this, response, isRefresh));
	}
}
