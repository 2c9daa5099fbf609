/*
 * Completes a password login started by SyncTimerTask or LoginErrorListener. A non-null user
 * result becomes app.user and its session id goes to RequestManager. app.settings is then rebuilt
 * for the current user name, and messages are fetched. That fetch uses MessagesResponseListener
 * and LoginErrorListener, so a type 110 error there starts another login.
 */
package org.renlabex.wenba.service;

import org.seldenor.framework.cookie.RequestManager;
import org.seldenor.framework.cookie.RequestThread;
import org.seldenor.framework.cookie.ResponseListener;
import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;
import org.renlabex.wenba.entitys.User;
import org.renlabex.wenba.protocol.message.MessageDetailRequest;
import org.renlabex.wenba.protocol.response.ObjectResponse;
import org.renlabex.wenba.util.SettingsUtil;

final class LoginSystemListener implements ResponseListener {
    final AlarmManagerBroadcastReceiver broadcastReceiver;

    LoginSystemListener(AlarmManagerBroadcastReceiver broadcastReceiver) {
        this.broadcastReceiver = broadcastReceiver;
    }

    @Override
    public final void onResponse(Response response, ApiRequest request, RequestThread thread) {
        // Assumes the reply is an ObjectResponse. A null result keeps the previous user and
        // session, but settings are still rebuilt.
        ObjectResponse result = (ObjectResponse) response;
        if (result.result != null) {
            this.broadcastReceiver.app.user = (User) result.result;
            RequestManager.getInstance().setSessionId(((User) result.result).getSessionId());
        }
        this.broadcastReceiver.app.settings = new SettingsUtil(this.broadcastReceiver.context, RequestManager.getInstance().getUserName());
        if (this.broadcastReceiver.app.getLoginUserId() != null && !this.broadcastReceiver.app.getLoginUserId().equals("")) {
            RequestManager.getInstance().asynGetResponse(new MessageDetailRequest(this.broadcastReceiver.app.getLoginUserId()), new MessagesResponseListener(this.broadcastReceiver), new LoginErrorListener(this.broadcastReceiver), null);
        }
    }
}
