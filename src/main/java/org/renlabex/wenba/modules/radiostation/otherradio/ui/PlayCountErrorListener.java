/*
 * Error callback for the play-count request. It forwards a non-null error's description to the
 * activity's handler as message 0.
 */
package org.renlabex.wenba.modules.radiostation.otherradio.ui;

import org.seldenor.framework.cookie.ErrorListener;
import org.seldenor.framework.cookie.RequestThread;
import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.ResponseError;

final class PlayCountErrorListener implements ErrorListener {
	final OtherRadioDetailActivity activity;

	PlayCountErrorListener(OtherRadioDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onError(ResponseError error, ApiRequest request, RequestThread requestQueue) {
		if (error != null) {
			// obtainMessage takes a Message from the pool with what set to 0 and obj set to the
			// description.
			activity.handler.sendMessage(activity.handler.obtainMessage(0, error.getErrorDesc()));
		}

	}
}
