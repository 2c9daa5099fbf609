/*
 * Handles comment-load errors in three ways. A null error is dropped without any message. Error
 * type 100005 only toasts on a load-more, and toasts and sends message 2 on a first load. Every
 * other error is forwarded as message 0 with its description.
 */
package org.renlabex.wenba.modules.interesting.debateinfo.ui;

import org.seldenor.framework.cookie.ErrorListener;
import org.seldenor.framework.cookie.RequestThread;
import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.ResponseError;
import org.renlabex.wenba.modules.base.toast.ToastHelper;

final class LoadCommentsErrorListener implements ErrorListener {
    final DebateInfoDetailActivity activity;
    private final boolean loadMore;

    LoadCommentsErrorListener(DebateInfoDetailActivity debateInfoDetailActivity, boolean isLoadMore) {
        activity = debateInfoDetailActivity;
        loadMore = isLoadMore;
    }

    @Override
    public final void onError(ResponseError error, ApiRequest request, RequestThread requestThread) {
        if (error != null) {
            if (error.getErrorType() == 100005) {
                // The flag fixed at construction decides whether the first-page or load-more text
                // is shown.
                if (!loadMore) {
                    ToastHelper.getHandlerToastUI(activity.context, "还没有人辩论哦！");
                    // This is the same message LoadCommentsRunnable sends after changing the
                    // comment list; a load-more does not send it.
                    activity.handler.sendEmptyMessage(2);
                } else {
                    ToastHelper.getHandlerToastUI(activity.context, "没有更多信息");
                }
            } else {
                activity.handler.sendMessage(activity.handler.obtainMessage(0, error.getErrorDesc()));
            }
        }
    }
}
