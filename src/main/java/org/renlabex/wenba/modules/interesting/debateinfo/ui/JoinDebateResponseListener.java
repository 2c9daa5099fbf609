/*
 * Handles a successful join-debate request by posting a JoinDebateSuccessRunnable through
 * MainThreadPoster, carrying the message text given at construction. The response body is not
 * read.
 */
package org.renlabex.wenba.modules.interesting.debateinfo.ui;

import org.seldenor.framework.cookie.RequestThread;
import org.seldenor.framework.cookie.ResponseListener;
import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;
import org.renlabex.wenba.modules.base.thread.MainThreadPoster;

final class JoinDebateResponseListener implements ResponseListener {
    final DebateInfoDetailActivity activity;
    private final String text;

    JoinDebateResponseListener(DebateInfoDetailActivity debateInfoDetailActivity, String messageText) {
        activity = debateInfoDetailActivity;
        text = messageText;
    }

    @Override
    public final void onResponse(Response response, ApiRequest request, RequestThread requestThread) {
        // The post is given the activity's context along with the runnable, so the activity update
        // happens outside this callback.
        MainThreadPoster.getHandlerPostUI(activity.context, new JoinDebateSuccessRunnable(this, text));
    }
}
