/*
 * On a successful share, sends message 0 with a success text to the activity's handler and does
 * not read the response body. It sends the message directly from the callback instead of posting a
 * runnable.
 */
package org.renlabex.wenba.modules.interesting.debateinfo.ui;

import org.seldenor.framework.cookie.RequestThread;
import org.seldenor.framework.cookie.ResponseListener;
import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;

final class ShareResponseListener implements ResponseListener {
    final DebateInfoDetailActivity activity;

    ShareResponseListener(DebateInfoDetailActivity debateInfoDetailActivity) {
        activity = debateInfoDetailActivity;
    }

    @Override
    public final void onResponse(Response response, ApiRequest request, RequestThread requestThread) {
        activity.handler.sendMessage(activity.handler.obtainMessage(0, "分享成功！"));
    }
}
