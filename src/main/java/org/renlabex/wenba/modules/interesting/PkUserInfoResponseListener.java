/*
 * Receives the PK user-info response, saves its result on the fragment and sends it in message 3,
 * so PkHandlerCallback fills the summary and may start a history load.
 */
package org.renlabex.wenba.modules.interesting;

import org.seldenor.framework.cookie.RequestThread;
import org.seldenor.framework.cookie.ResponseListener;
import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;
import org.renlabex.wenba.entitys.PkUserInfo;
import org.renlabex.wenba.protocol.response.ObjectResponse;

final class PkUserInfoResponseListener implements ResponseListener {

    final PkFragment fragment;

    PkUserInfoResponseListener(PkFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResponse(Response response, ApiRequest request,
            RequestThread requestThread) {
        ObjectResponse<PkUserInfo> objectResponse = (ObjectResponse<PkUserInfo>) response;
        // The response is cast without a check, so it must be an ObjectResponse of PkUserInfo; the
        // handler later reads fields from this result.
        fragment.userInfo = objectResponse.result;
        fragment.handler.sendMessage(fragment.handler.obtainMessage(3, fragment.userInfo));
    }
}
