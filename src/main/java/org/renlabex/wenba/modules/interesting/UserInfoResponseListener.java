/*
 * Receives the user's score and rank for the 识别 screen.
 */
package org.renlabex.wenba.modules.interesting;

import org.seldenor.framework.cookie.RequestThread;
import org.seldenor.framework.cookie.ResponseListener;
import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;
import org.renlabex.wenba.entitys.BreakThroughOrDebateWrongUserInfo;
import org.renlabex.wenba.protocol.response.ObjectResponse;

final class UserInfoResponseListener implements ResponseListener {
	
	final DebateWrongFragment host;
	
	UserInfoResponseListener(final DebateWrongFragment host) {
		this.host = host;
	}
	
	@Override
	public final void onResponse(Response response,
			ApiRequest apiRequest, RequestThread requestThread) {
		@SuppressWarnings("unchecked")
		ObjectResponse<BreakThroughOrDebateWrongUserInfo> objectResponse = (ObjectResponse<BreakThroughOrDebateWrongUserInfo>) response;
		// Stored on the host before the message is posted, so onActivityResult can add returned
		// scores to it; until this runs, those additions are skipped.
		host.userInfo = objectResponse.result;
		// Message 4 makes FragmentMessageHandler write 得分 and 排名 into the header.
		host.handler.sendMessage(host.handler.obtainMessage(4, host.userInfo));
	}
	
}
