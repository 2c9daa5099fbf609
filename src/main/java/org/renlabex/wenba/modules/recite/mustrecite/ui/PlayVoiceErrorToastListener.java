/*
 * Error listener for PlayVoiceActivity requests. It shows the error description as a toast through
 * handler message 0 and ignores a null error.
 */
package org.renlabex.wenba.modules.recite.mustrecite.ui;

import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.ResponseError;
import org.seldenor.framework.cookie.ErrorListener;
import org.seldenor.framework.cookie.RequestThread;

final class PlayVoiceErrorToastListener implements ErrorListener {
	private final PlayVoiceActivity activity;

	PlayVoiceErrorToastListener(PlayVoiceActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onError(ResponseError error, ApiRequest request,
			RequestThread thread) {
		if (error != null) {
			activity.handler.sendMessage(activity.handler.obtainMessage(0, error.getErrorDesc()));
		}
	}
}
