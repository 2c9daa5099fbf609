/*
 * Handles a failed automatic login. When an error object arrives, it wipes the stored user name
 * and password from the shared RequestManager and sends InitActivity to its login screen.
 */
package org.renlabex.wenba.modules.init;

import org.seldenor.framework.cookie.ErrorListener;
import org.seldenor.framework.cookie.RequestManager;
import org.seldenor.framework.cookie.RequestThread;
import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.ResponseError;

final class AutoLoginErrorListener implements ErrorListener {
	final InitActivity activity;

	AutoLoginErrorListener(InitActivity activity) { this.activity = activity; }

	@Override
	public final void onError(ResponseError errorResponse, ApiRequest request, RequestThread thread) {
		// A null error leaves the credentials and the current screen untouched.
		if (errorResponse != null) {
			// 清除用户名密码
			RequestManager.getInstance().setUserName(null);
			RequestManager.getInstance().setPassword(null);
			activity.navigateToLogin();
		}
	}
}
