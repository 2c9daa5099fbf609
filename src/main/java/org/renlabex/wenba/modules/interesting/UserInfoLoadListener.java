/*
 * Receives the user-stats response for DebateFragment, stores the result in fragment.userInfo, and
 * sends it as message 4 so DebateFragmentHandler fills the four stat labels on the handler's
 * thread.
 */
package org.renlabex.wenba.modules.interesting;

import org.seldenor.framework.cookie.RequestThread;
import org.seldenor.framework.cookie.ResponseListener;
import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;
import org.renlabex.wenba.entitys.ReadInfoUserInfo;
import org.renlabex.wenba.protocol.response.ObjectResponse;

final class UserInfoLoadListener implements ResponseListener {

	final DebateFragment fragment;
	
	UserInfoLoadListener(DebateFragment fragment){
		this.fragment = fragment;
	}
	
	@Override
	public void onResponse(Response response, ApiRequest request, RequestThread thread) {
		// The response must be an ObjectResponse whose result is a ReadInfoUserInfo, or these
		// casts throw.
		ObjectResponse or = (ObjectResponse)response;
		fragment.userInfo = (ReadInfoUserInfo)or.result;
		fragment.handler.sendMessage(fragment.handler.obtainMessage(4, fragment.userInfo));
	}

}
