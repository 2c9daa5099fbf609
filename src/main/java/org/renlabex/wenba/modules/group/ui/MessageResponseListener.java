/*
 * Takes the result of a single-object response as an entity Message and sends it as message 7,
 * which MineGroupHandlerCallback passes to showVerifyDialog. The cast throws ClassCastException if
 * the response is not an ObjectResponse.
 */
package org.renlabex.wenba.modules.group.ui;

import org.seldenor.framework.cookie.RequestThread;
import org.seldenor.framework.cookie.ResponseListener;
import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;
import org.renlabex.wenba.entitys.Message;
import org.renlabex.wenba.protocol.response.ObjectResponse;

final class MessageResponseListener implements ResponseListener {
    final MineGroupActivity activity;
    MessageResponseListener(MineGroupActivity activity) {
        this.activity = activity;
    }


    @Override
    public final void onResponse(Response response, ApiRequest request, RequestThread thread) {
        Message message = (Message) ((ObjectResponse) response).result;
        activity.handler.sendMessage(activity.handler.obtainMessage(7, message));
    }
}
