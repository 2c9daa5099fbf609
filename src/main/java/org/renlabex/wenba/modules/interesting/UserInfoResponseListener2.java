/*
 * Receives the user-info response for InterestingFragment, stores it in fragment.userInfo, and
 * sends it to messageHandler as message 4 with the object attached.
 */
package org.renlabex.wenba.modules.interesting;

import org.seldenor.framework.cookie.RequestThread;
import org.seldenor.framework.cookie.ResponseListener;
import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;
import org.renlabex.wenba.entitys.BreakThroughOrDebateWrongUserInfo;
import org.renlabex.wenba.protocol.response.ObjectResponse;

final class UserInfoResponseListener2 implements ResponseListener {

	final InterestingFragment fragment;
	
	UserInfoResponseListener2(InterestingFragment intonicTrainingFragment){
		fragment = intonicTrainingFragment;
	}
	
	@Override
	public void onResponse(Response response, ApiRequest request, RequestThread thread) {
		// The response must be an ObjectResponse whose result is a
		// BreakThroughOrDebateWrongUserInfo, or these casts throw.
		ObjectResponse or = (ObjectResponse)response;
		fragment.userInfo = (BreakThroughOrDebateWrongUserInfo) or.result;
		fragment.messageHandler.sendMessage(fragment.messageHandler.obtainMessage(4, fragment.userInfo));
	}

}
