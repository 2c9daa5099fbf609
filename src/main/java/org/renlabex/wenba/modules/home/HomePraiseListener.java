/*
 * Turns a praise response into message 4 for the home handler, carrying the result that
 * HomeMessageHandler reads as a UserPraise. The message is sent straight from this callback; the
 * handler does the view work.
 */
package org.renlabex.wenba.modules.home;

import org.seldenor.framework.cookie.RequestThread;
import org.seldenor.framework.cookie.ResponseListener;
import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;
import org.renlabex.wenba.protocol.response.ObjectResponse;

final class HomePraiseListener implements ResponseListener {

	final HomeFragment home;

	HomePraiseListener(HomeFragment home) {
		this.home = home;
	}

	@Override
	public void onResponse(Response response, ApiRequest request, RequestThread requestThread) {
		ObjectResponse objectResponse = (ObjectResponse) response;
		// A null result sends nothing, so the shown praise count stays as it was.
		if (objectResponse.result != null) {
			home.handler
					.sendMessage(home.handler
							.obtainMessage(4, objectResponse.result));
		}
	}

}
