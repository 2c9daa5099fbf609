/*
 * Error listener for ResetPasswordSucceedActivity: on a non-null error it clears the user name and
 * password kept by RequestManager, while a null error changes nothing.
 */
package org.renlabex.wenba.modules.init;

import org.seldenor.framework.cookie.ErrorListener;
import org.seldenor.framework.cookie.RequestManager;
import org.seldenor.framework.cookie.RequestThread;
import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.ResponseError;

final class ResetPasswordSucceedErrorListener implements ErrorListener {
	final ResetPasswordSucceedActivity activity;

	ResetPasswordSucceedErrorListener(ResetPasswordSucceedActivity context) {
		this.activity = context;
	}

	@Override
	public final void onError(ResponseError response, ApiRequest request, RequestThread thread) {

		if (response != null) {
			RequestManager.getInstance().setUserName(null);
			RequestManager.getInstance().setPassword(null);
		}
	}

}
