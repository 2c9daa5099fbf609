/*
 * Error handler for the group request that reacts only to error type 100005, by showing a toast.
 * Other errors and null errors are ignored without feedback.
 */
package org.renlabex.wenba.modules.interesting.debateinfo.ui;

import org.seldenor.framework.cookie.ErrorListener;
import org.seldenor.framework.cookie.RequestThread;
import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.ResponseError;
import org.renlabex.wenba.modules.base.toast.ToastHelper;

final class NoGroupErrorListener implements ErrorListener {
    final DebateInfoDetailActivity activity;

    NoGroupErrorListener(DebateInfoDetailActivity debateInfoDetailActivity) {
        activity = debateInfoDetailActivity;
    }

    @Override
    public final void onError(ResponseError error, ApiRequest request, RequestThread requestThread) {
        // The null check comes first, so a null error is ignored rather than dereferenced.
        if ((error != null) && (error.getErrorType() == 100005))
            ToastHelper.getHandlerToastUI(activity.context, "您还没有学习小组！");
    }
}
