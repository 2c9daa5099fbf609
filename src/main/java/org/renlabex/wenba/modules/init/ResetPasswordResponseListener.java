/*
 * When the reset request responds, opens ResetPasswordSucceedActivity with the activity's phone
 * and the new password under "phone" and "password".
 */
package org.renlabex.wenba.modules.init;

import android.content.Intent;

import org.seldenor.framework.cookie.RequestThread;
import org.seldenor.framework.cookie.ResponseListener;
import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;

final class ResetPasswordResponseListener implements ResponseListener {
	/**
	 * The new password is captured when the listener is built, so later edits to the form do not
	 * change what is forwarded.
	 */
	private final String password;
	final ResetPasswordActivity activity;

	ResetPasswordResponseListener(ResetPasswordActivity context,String pd) {
		this.activity = context;
		this.password=pd;
	}

	@Override
	public final void onResponse(Response r, ApiRequest params, RequestThread thread) {
			Intent intent = new Intent(activity.context, ResetPasswordSucceedActivity.class);
			intent.putExtra("phone",activity.phone);
			intent.putExtra("password",this.password);
			activity.startActivity(intent);
	}

}
