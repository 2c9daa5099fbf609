/*
 * Reports a failed verification-code check by posting two messages to the activity's timerHandler:
 * what 2 with no payload, then what 3 carrying the server's error description.
 */
package org.renlabex.wenba.modules.init;

import org.seldenor.framework.cookie.ErrorListener;
import org.seldenor.framework.cookie.RequestThread;
import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.ResponseError;

final class FindPasswordVerifyErrorListener implements ErrorListener {
	final FindPasswordFillinVerifyCodeActivity activity;

	FindPasswordVerifyErrorListener(FindPasswordFillinVerifyCodeActivity activity) { this.activity = activity; }

	@Override
	public final void onError(ResponseError errorResponse, ApiRequest request, RequestThread thread) {
		if (errorResponse != null) {
			// Both messages go to the same handler with no delay, so what 2 is handled before what
			// 3. A null error posts neither.
			activity.timerHandler.sendEmptyMessage(2);
			activity.timerHandler.sendMessage(activity.timerHandler.obtainMessage(3, errorResponse.getErrorDesc()));
		}
	}
}
