/*
 * Moves on after the server answers a verification-code request. It opens ResetPasswordActivity
 * with the phone and code, then closes the current screen.
 */
package org.renlabex.wenba.modules.init;

import android.content.Intent;

import org.seldenor.framework.cookie.RequestThread;
import org.seldenor.framework.cookie.ResponseListener;
import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;

final class FindPasswordVerifyResponseListener implements ResponseListener {
	final FindPasswordFillinVerifyCodeActivity activity;
	/**
	 * The code captured when the request was sent, not whatever the input field holds when the
	 * reply arrives.
	 */
	private final String verifyCode;

	FindPasswordVerifyResponseListener(FindPasswordFillinVerifyCodeActivity activity, String verifyCode) {
		this.activity = activity;
		this.verifyCode = verifyCode;
	}

	@Override
	public final void onResponse(Response response, ApiRequest request, RequestThread thread) {
		// The response body is never inspected; only the local input check is repeated before
		// moving on.
		if (activity.checkVerifyCodeInput()) {
			Intent intent = new Intent(activity.context, ResetPasswordActivity.class);
			intent.putExtra("phone", activity.phone);
			intent.putExtra("verifyCode", verifyCode);
			activity.startActivity(intent);
			activity.finish();
		}
	}
}
