/*
 * Applies a saved profile once the server answers. It copies nickname, province, city, gender,
 * birthday and picture URL from the submitted User onto the application's user, then finishes
 * ImprovePersonalInfoActivity with RESULT_OK.
 */
package org.renlabex.wenba.modules.init;

import android.app.Activity;
import android.util.Log;

import org.seldenor.framework.cookie.RequestThread;
import org.seldenor.framework.cookie.ResponseListener;
import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;
import org.renlabex.wenba.entitys.User;

final class SaveProfileResponseListener implements ResponseListener {
	final ImprovePersonalInfoActivity activity;
	/**
	 * The profile as it was sent; the response content is never read.
	 */
	private final User user;

	SaveProfileResponseListener(ImprovePersonalInfoActivity activity, User user) {
		this.activity = activity;
		this.user = user;
	}

	@Override
	public final void onResponse(Response response, ApiRequest request, RequestThread thread) {
		// application.user must already exist, since each setter is called on it directly.
		activity.application.user.setNickName(user.getNickName());
		activity.application.user.setProvinceId(user.getProvinceId());
		activity.application.user.setCityId(user.getCityId());
		activity.application.user.setGender(user.getGender());
		activity.application.user.setBirthday(user.getBirthday());
		activity.application.user.setPicUrl(user.getPicUrl());
		Log.e("profile", "2--picUrl: " + activity.application.user.getPicUrl());

		activity.setResult(Activity.RESULT_OK);
		activity.finish();
	}
}
