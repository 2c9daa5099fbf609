/*
 * Stores the statistics returned by ReadInfoUserInfoRequest in the fragment and posts them with
 * UPDATE_STATISITS so ReadInfoHandler fills the four labels. Keeping userInfo lets
 * onActivityResult adjust the counts locally later.
 */
package org.renlabex.wenba.modules.interaction;

import org.seldenor.framework.cookie.RequestThread;
import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;
import org.renlabex.wenba.entitys.ReadInfoUserInfo;
import org.renlabex.wenba.protocol.response.ObjectResponse;

final class UserInfoResponseCallback
		implements org.seldenor.framework.cookie.ResponseListener {

	final ReadInfoListFragment fragment;

	UserInfoResponseCallback(
			ReadInfoListFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onResponse(
			Response response,
			ApiRequest request,
			RequestThread thread) {
		ObjectResponse objectResponse = (ObjectResponse) response;
		// The response must be an ObjectResponse whose result is a ReadInfoUserInfo.
		fragment.userInfo = (ReadInfoUserInfo) objectResponse.result;
		fragment.handler.sendMessage(fragment.handler.obtainMessage(
				ReadInfoListFragment.UPDATE_STATISITS, fragment.userInfo));
	}

}
