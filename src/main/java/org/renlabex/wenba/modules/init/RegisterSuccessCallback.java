/*
 * Success listener for the registration request. It ignores the response and posts message 2, so
 * RegisterHandler does the switch to the success screen rather than this callback.
 */
package org.renlabex.wenba.modules.init;

import org.seldenor.framework.cookie.RequestThread;
import org.seldenor.framework.cookie.ResponseListener;
import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;

final class RegisterSuccessCallback implements ResponseListener {

    final RegisterActivity activity;

    RegisterSuccessCallback(final RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(Response response, ApiRequest request,
            RequestThread thread) {
        activity.handler.sendEmptyMessage(2);
    }

}
