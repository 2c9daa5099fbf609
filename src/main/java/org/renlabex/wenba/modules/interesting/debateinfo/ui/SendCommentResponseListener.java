/*
 * Handles a sent comment in three steps: it sends message 0 with a success text, starts a
 * first-page comment reload, and sends message 2.
 */
package org.renlabex.wenba.modules.interesting.debateinfo.ui;

import org.seldenor.framework.cookie.RequestThread;
import org.seldenor.framework.cookie.ResponseListener;
import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;
import org.renlabex.wenba.protocol.response.ObjectResponse;

final class SendCommentResponseListener implements ResponseListener {
    final DebateInfoDetailActivity activity;

    SendCommentResponseListener(DebateInfoDetailActivity debateInfoDetailActivity) {
        this.activity = debateInfoDetailActivity;
    }

    @Override
    public final void onResponse(Response response, ApiRequest request, RequestThread requestThread) {
        ObjectResponse objectResponse = (ObjectResponse) response;
        // The response must be an ObjectResponse, or the cast throws ClassCastException.
        Object result = objectResponse.result;
        activity.handler.sendMessage(activity.handler.obtainMessage(0, "发送成功！"));
        // Passing false asks for the first page rather than appending, matching the loadMore flag
        // the comment listeners take.
        activity.loadComments(false);
        // Message 2 is sent immediately, without waiting for the reload to finish.
        activity.handler.sendEmptyMessage(2);
    }
}
