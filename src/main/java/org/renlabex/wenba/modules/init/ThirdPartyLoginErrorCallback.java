/*
 * Error listener for third-party login: on any non-null error, whatever its type, it calls
 * LoginActivity.registerThirdPartyUser with the same platform; a null error does nothing.
 */
package org.renlabex.wenba.modules.init;

import cn.sharesdk.framework.Platform;

import org.seldenor.framework.cookie.ErrorListener;
import org.seldenor.framework.cookie.RequestThread;
import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.ResponseError;

final class ThirdPartyLoginErrorCallback implements ErrorListener {
    final LoginActivity activity;

    /**
     * The ShareSDK platform from the authorization, passed on unchanged.
     */
    private final Platform platform;

    ThirdPartyLoginErrorCallback(final LoginActivity activity, final Platform platform) {
        this.activity = activity;
        this.platform = platform;
    }

    @Override
    public final void onError(ResponseError error, ApiRequest request,
            RequestThread thread) {
        if (error != null) {
            LoginActivity.registerThirdPartyUser(activity, platform);
        }

    }

}
