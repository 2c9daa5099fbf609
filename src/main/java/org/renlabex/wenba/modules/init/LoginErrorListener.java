/*
 * Handles a failed login request. For a non-null error it clears the user name and password stored
 * in RequestManager and sends InitActivity to its login screen; a null error does nothing.
 */
package org.renlabex.wenba.modules.init;

import org.seldenor.framework.cookie.ErrorListener;
import org.seldenor.framework.cookie.RequestManager;
import org.seldenor.framework.cookie.RequestThread;
import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.ResponseError;

final class LoginErrorListener implements ErrorListener {
	final InitActivity activity;

	LoginErrorListener(InitActivity activity) { this.activity = activity; }

	@Override
	public final void onError(ResponseError errorResponse, ApiRequest request, RequestThread thread) {
		if (errorResponse != null) {
			// 清除用户名密码
			RequestManager.getInstance().setUserName(null);
			RequestManager.getInstance().setPassword(null);
			activity.navigateToLogin();
		}
	}
}
