/*
 * When the verify-code request responds, opens the code entry screen and passes the phone under
 * "phone"; r itself is not inspected here.
 */
package org.renlabex.wenba.modules.init;

import android.content.Intent;

import org.seldenor.framework.cookie.RequestThread;
import org.seldenor.framework.cookie.ResponseListener;
import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;

final class FindPasswordResponseListener implements ResponseListener {
	final FindPasswordActivity activity;

	FindPasswordResponseListener(FindPasswordActivity context) {
		this.activity = context;
	}

	@Override
	public final void onResponse(Response r, ApiRequest params, RequestThread thread) {
			Intent intent = new Intent(activity.context, FindPasswordFillinVerifyCodeActivity.class);
			// The phone is read from the input field when the response arrives, so any edits made
			// while waiting are what gets passed.
			intent.putExtra("phone",activity.phoneInput.getText().toString());
			activity.startActivity(intent);
	}

}
