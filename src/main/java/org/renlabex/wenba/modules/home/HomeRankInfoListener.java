/*
 * Turns a rank-info response into message 3 for the home handler, carrying the result that
 * HomeMessageHandler reads as a UserRankInfo for total rank and level.
 */
package org.renlabex.wenba.modules.home;

import org.seldenor.framework.cookie.RequestThread;
import org.seldenor.framework.cookie.ResponseListener;
import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;
import org.renlabex.wenba.protocol.response.ObjectResponse;

final class HomeRankInfoListener implements ResponseListener {

	final HomeFragment home;

	HomeRankInfoListener(HomeFragment home) {
		this.home = home;
	}

	@Override
	public void onResponse(Response response, ApiRequest request, RequestThread requestThread) {
		ObjectResponse objectResponse = (ObjectResponse) response;
		// A null result sends no message, so the rank and level views keep their previous text.
		if (objectResponse.result != null) {
			home.handler
					.sendMessage(home.handler
							.obtainMessage(3, objectResponse.result));
		}
	}

}
