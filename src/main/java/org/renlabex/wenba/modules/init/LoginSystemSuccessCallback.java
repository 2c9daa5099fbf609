/*
 * Success listener for account login. It saves the typed phone number, password and login type to
 * preferences. It takes the User from the response as the application's user, and that user's
 * session id for the shared RequestManager. It then rebuilds the per-user settings and city
 * fields, opens MainActivity and finishes the login screen. Preferences are written before the
 * result is checked, so they change even when no user arrives.
 */
package org.renlabex.wenba.modules.init;

import android.content.Intent;

import com.umeng.analytics.MobclickAgent;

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

final class LoginSystemSuccessCallback implements ResponseListener {

    final LoginActivity activity;

    LoginSystemSuccessCallback(final LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(Response response, ApiRequest request,
            RequestThread thread) {
        PreferenceUtils.getInstance(activity.context).putString("userid",
                activity.phoneInput.getText().toString());
        PreferenceUtils.getInstance(activity.context).putString("password",
                activity.passwordInput.getText().toString());
        PreferenceUtils.getInstance(activity.context).putString("logintype",
                "loginsystem");
        // The listener expects an ObjectResponse; any other Response type throws
        // ClassCastException here.
        ObjectResponse objectResponse = (ObjectResponse) response;
        if (objectResponse.result != null) {
            activity.application.user = (User) objectResponse.result;
            RequestManager.getInstance().setSessionId(
                    ((User) objectResponse.result).getSessionId());
        }
        // Keyed by RequestManager's current user name, not by the returned user.
        activity.application.settings = new SettingsUtil(activity.context,
                RequestManager.getInstance().getUserName());
        // City code and name fall back to fixed defaults when the preferences hold none.
        activity.application.setAdminCode(activity.preferences.getString(
                "mCityCode", "110000"));
        activity.application.cityName = activity.preferences.getString(
                "mCityName", "北京");

        // Without a user the main page can't show, so this screen stays.
        if (activity.application.user == null) {
            return;
        }
        MobclickAgent.onProfileSignIn(activity.application.user.getId());

        Intent intent = new Intent(activity.context, MainActivity.class);
        activity.startActivity(intent);
        activity.finish();
    }

}
