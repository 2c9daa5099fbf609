/*
 * Stores the user-info reply in the writing fragment and queues code 4 so that WritHandlerCallback
 * fills the four stat labels.
 */
package org.renlabex.wenba.modules.interaction;

import org.seldenor.framework.cookie.RequestThread;
import org.seldenor.framework.cookie.ResponseListener;
import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;
import org.renlabex.wenba.entitys.ReadInfoUserInfo;
import org.renlabex.wenba.protocol.response.ObjectResponse;

final class WritUserInfoResponseListener implements ResponseListener {
    WritUserInfoResponseListener(final WritFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Response response, ApiRequest request, RequestThread requestThread) {
        // The response must be an ObjectResponse whose result is a ReadInfoUserInfo, or these
        // casts throw.
        ObjectResponse objectResponse = (ObjectResponse) response;
        // Stored before the message is sent, so that onActivityResult increments this same object
        // and resends it with code 4.
        fragment.userInfo = (ReadInfoUserInfo) objectResponse.result;
        fragment.handler.sendMessage(fragment.handler.obtainMessage(4, fragment.userInfo));
    }

    final WritFragment fragment;
}
