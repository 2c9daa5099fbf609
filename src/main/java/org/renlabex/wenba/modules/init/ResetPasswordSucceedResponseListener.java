/*
 * On a response it saves the phone and password under "userid" and "password", loads the returned
 * user and session, rebuilds settings and the city from preferences, then opens MainActivity and
 * finishes.
 */
package org.renlabex.wenba.modules.init;

import android.content.Intent;

import org.seldenor.framework.cookie.RequestManager;
import org.seldenor.framework.cookie.RequestThread;
import org.seldenor.framework.cookie.ResponseListener;
import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;
import org.seldenor.framework.utils.PreferenceUtils;
import org.renlabex.wenba.entitys.User;
import org.renlabex.wenba.modules.MainActivity;
import org.renlabex.wenba.protocol.response.ObjectResponse;
import org.renlabex.wenba.util.SettingsUtil;

final class ResetPasswordSucceedResponseListener implements ResponseListener {
	final ResetPasswordSucceedActivity activity;

	ResetPasswordSucceedResponseListener(ResetPasswordSucceedActivity context) {
		this.activity = context;
	}

	@Override
	public final void onResponse(Response r, ApiRequest params, RequestThread thread) {
		PreferenceUtils.getInstance(activity.context).putString("userid", activity.phone);
		PreferenceUtils.getInstance(activity.context).putString("password", activity.password);
		// r must be an ObjectResponse or the cast throws; a null result keeps the previous user
		// and session id.
		ObjectResponse or=(ObjectResponse) r;
		if (or.result!=null) {
			activity.application.user=(User) or.result;
			RequestManager.getInstance().setSessionId(((User) or.result).getSessionId());
		}
		// Settings are keyed by whatever user name RequestManager holds at this point.
		activity.application.settings=new SettingsUtil(activity.context, RequestManager.getInstance().getUserName());
		// The city code and name fall back to "110000" and "北京" when the preferences hold none.
		activity.application.setAdminCode(activity.preferences.getString("mCityCode","110000"));
		activity.application.cityName=activity.preferences.getString("mCityName", "北京");
		Intent intent=new Intent(activity.context,MainActivity.class);
		activity.startActivity(intent);
		activity.finish();
	}

}
