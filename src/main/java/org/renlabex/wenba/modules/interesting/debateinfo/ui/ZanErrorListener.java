/*
 * Reports a failed praise request by sending handler message 0 with the error's description. The
 * comment's count is left unchanged and nothing is retried.
 */
package org.renlabex.wenba.modules.interesting.debateinfo.ui;

import org.seldenor.framework.cookie.ErrorListener;
import org.seldenor.framework.cookie.RequestThread;
import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.ResponseError;

final class ZanErrorListener implements ErrorListener {
    final DebateInfoDetailActivity activity;

    ZanErrorListener(DebateInfoDetailActivity debateInfoDetailActivity) {
        activity = debateInfoDetailActivity;
    }

    @Override
    public final void onError(ResponseError error, ApiRequest request, RequestThread requestThread) {
        // A null error sends nothing, so the user gets no feedback in that case.
        if (error != null)
            activity.handler.sendMessage(activity.handler.obtainMessage(0, error.getErrorDesc()));
    }
}
