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
			ReadInfoListFragment paramReadInfoListFragment) {
		fragment = paramReadInfoListFragment;
	}

	@Override
	public final void onResponse(
			Response paramResponse,
			ApiRequest paramRequest,
			RequestThread paramRequestThread) {
		// The result must be a ReadInfoUserInfo.
		ObjectResponse objectResponse = (ObjectResponse) paramResponse;
		// Stored on the fragment first, because onActivityResult later increments these stats in
		// place. The labels change only through the handler.
		fragment.userInfo = (ReadInfoUserInfo) objectResponse.result;
		fragment.handler.sendMessage(fragment.handler.obtainMessage(
				ReadInfoListFragment.UPDATE_STATISITS, fragment.userInfo));
	}

}
