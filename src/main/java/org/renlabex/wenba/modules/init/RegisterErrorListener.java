/*
 * Error listener tied to a RegisterSucceedActivity: when an error object arrives, the user name
 * and password held by RequestManager are cleared, and a null error leaves them set.
 */
package org.renlabex.wenba.modules.init;

import org.seldenor.framework.cookie.ErrorListener;
import org.seldenor.framework.cookie.RequestManager;
import org.seldenor.framework.cookie.RequestThread;
import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.ResponseError;

final class RegisterErrorListener implements ErrorListener {
	final RegisterSucceedActivity activity;

	RegisterErrorListener(RegisterSucceedActivity context) {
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
