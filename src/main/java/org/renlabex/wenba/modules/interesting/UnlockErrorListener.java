/*
 * Handles a failed unlock request. Only error type 115 gives feedback, a 钥匙不足 toast. A null error
 * or any other type passes silently, leaving the key count and the level unchanged.
 */
package org.renlabex.wenba.modules.interesting;

import org.seldenor.framework.cookie.ErrorListener;
import org.seldenor.framework.cookie.RequestThread;
import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.ResponseError;
import org.renlabex.wenba.modules.base.toast.ToastHelper;

final class UnlockErrorListener implements ErrorListener {

	final DebateWrongFragment host;

	UnlockErrorListener(final DebateWrongFragment host) {
		this.host = host;
	}

	@Override
	public final void onError(ResponseError responseError,
			ApiRequest apiRequest, RequestThread requestThread) {
		if(responseError != null) {
			// 钥匙不足时提示用户
			if(responseError.getErrorType() == 115) {
				ToastHelper.getHandlerToastUI(host.context, "钥匙不足！"); 
			}
		}
	}
	
}
