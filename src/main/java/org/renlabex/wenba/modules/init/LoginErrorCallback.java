/*
 * Error listener for account login: it sends the failure text to the login screen's handler as a
 * message 0 toast, then clears the user name and password held by the shared RequestManager.
 */
package org.renlabex.wenba.modules.init;

import org.seldenor.framework.cookie.ErrorListener;
import org.seldenor.framework.cookie.RequestManager;
import org.seldenor.framework.cookie.RequestThread;
import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.ResponseError;

final class LoginErrorCallback implements ErrorListener {
    final LoginActivity activity;

    LoginErrorCallback(final LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onError(ResponseError error, ApiRequest request,
            RequestThread thread) {
        // A null error is ignored: no toast is shown and the stored credentials stay as they were.
        if (error != null) {
            // Error type 107 gets a fixed wrong-password text; every other type shows the server's
            // own description.
            if (error.getErrorType() == 107) {
                activity.handler.sendMessage(activity.handler.obtainMessage(0,
                        "密码错误"));
            } else {
                activity.handler.sendMessage(activity.handler.obtainMessage(0,
                        error.getErrorDesc()));
            }
            RequestManager.getInstance().setUserName(null);
            RequestManager.getInstance().setPassword(null);
        }
    }

}
