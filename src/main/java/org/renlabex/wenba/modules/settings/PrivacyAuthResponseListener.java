/*
 * After the server accepts a privacy update, copies the two auth values captured at request time
 * into the cached user as strings, so 1 becomes "1".
 */
package org.renlabex.wenba.modules.settings;

import org.seldenor.framework.cookie.RequestThread;
import org.seldenor.framework.cookie.ResponseListener;
import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;

final class PrivacyAuthResponseListener implements ResponseListener{
	private final PrivacyActivity activity;
	/**
	 * Both values are captured in the constructor, so the values stored are the ones that were
	 * sent, even if the switches have changed since.
	 */
	private final int friendAuth;
	private final int searchAuth;
	
	PrivacyAuthResponseListener(final PrivacyActivity activity, final int friendAuth, final int searchAuth){
		this.activity = activity;
		this.friendAuth= friendAuth;
		this.searchAuth = searchAuth;
	}
	@Override
	public void onResponse(Response response, ApiRequest apiRequest,
			RequestThread thread) {
		activity.application.user.setFriendAuth(friendAuth + "");
		activity.application.user.setSearchAuth(searchAuth + "");
	}
	
}
