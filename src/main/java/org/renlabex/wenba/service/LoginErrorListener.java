/*
 * Error callback for message fetches. Only error type 110 leads to a new login, using the userid
 * and password saved in preferences. Its reply goes to LoginSystemListener, which fetches messages
 * again. A null error or any other type is dropped.
 */
package org.renlabex.wenba.service;

import org.seldenor.framework.cookie.ErrorListener;
import org.seldenor.framework.cookie.RequestManager;
import org.seldenor.framework.cookie.RequestThread;
import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.ResponseError;
import org.seldenor.framework.utils.PreferenceUtils;
import org.renlabex.wenba.protocol.user3.LoginRequest;

final class LoginErrorListener implements ErrorListener {
    final AlarmManagerBroadcastReceiver broadcastReceiver;

    LoginErrorListener(AlarmManagerBroadcastReceiver broadcastReceiver) {
        this.broadcastReceiver = broadcastReceiver;
    }

    @Override
    public final void onError(ResponseError error, ApiRequest request, RequestThread thread) {
        if (error != null && error.getErrorType() == 110) {
            RequestManager.getInstance().setUserName(PreferenceUtils.getInstance(this.broadcastReceiver.context).loadString("userid"));
            RequestManager.getInstance().setPassword(PreferenceUtils.getInstance(this.broadcastReceiver.context).loadString("password"));
            // The new login always uses loginsystem mode with a password, even when the saved
            // login type is loginthree.
            RequestManager.getInstance().asynGetResponse(new LoginRequest("loginsystem"), new LoginSystemListener(this.broadcastReceiver), null, null);
        }
    }
}
