/*
 * Completes a phone-binding request. When the request framework reports a response, it saves the
 * bound number on the app user and has the home handler show a success toast.
 */
package org.renlabex.wenba.modules.home;

import org.seldenor.framework.cookie.RequestThread;
import org.seldenor.framework.cookie.ResponseListener;
import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;

final class BindPhoneResponseListener implements ResponseListener {

	final HomeFragment home;

	private final String phone;

	BindPhoneResponseListener(HomeFragment home, String phone) {
		this.home = home;
		this.phone = phone;
	}

	@Override
	public void onResponse(Response response, ApiRequest request, RequestThread requestThread) {
		// The response body is never read, so any delivered response counts as success; the number
		// saved is the one given to the constructor.
		home.app.user.setPhone(phone);
		home.handler.sendMessage(home.handler.obtainMessage(0, "绑定成功！"));
	}

}
