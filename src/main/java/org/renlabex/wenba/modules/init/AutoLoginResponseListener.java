/*
 * Completes a successful automatic login on InitActivity. It stores the returned User and its
 * session id, builds per-user settings, loads the saved city into the application, then replaces
 * InitActivity with MainActivity.
 */
package org.renlabex.wenba.modules.init;

import android.content.Intent;

import org.seldenor.framework.cookie.RequestManager;
import org.seldenor.framework.cookie.RequestThread;
import org.seldenor.framework.cookie.ResponseListener;
import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;
import org.renlabex.wenba.entitys.User;
import org.renlabex.wenba.modules.MainActivity;
import org.renlabex.wenba.protocol.response.ObjectResponse;
import org.renlabex.wenba.util.SettingsUtil;

final class AutoLoginResponseListener implements ResponseListener {
	final InitActivity activity;

	AutoLoginResponseListener(InitActivity activity) { this.activity = activity; }

	@Override
	public final void onResponse(Response response, ApiRequest request, RequestThread thread) {
		ObjectResponse loginResponse = (ObjectResponse) response;
		// 保存用户信息
		if (loginResponse.result != null) {
			activity.application.user = (User) loginResponse.result;
			RequestManager.getInstance().setSessionId(((User) loginResponse.result).getSessionId());
		}
		// Settings are keyed by the user name already held by RequestManager, not by anything in
		// the response.
		activity.application.settings = new SettingsUtil(activity.context,
				RequestManager.getInstance().getUserName());
		activity.application.setAdminCode(activity.preferences.getString("mCityCode", "110000"));
        activity.application.cityName = activity.preferences.getString("mCityName", "北京");

		// 登录完成进入主页
		Intent intent = new Intent(activity.context, MainActivity.class);
		activity.startActivity(intent);
		// Finishing removes InitActivity from the back stack, so going back from MainActivity does
		// not return to it.
		activity.finish();
	}
}
