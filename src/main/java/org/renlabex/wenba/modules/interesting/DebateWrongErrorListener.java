/*
 * Handles failed debate-wrong list requests. It reacts only to error type 100005 and ignores every
 * other error, including a null one.
 */
package org.renlabex.wenba.modules.interesting;

import org.seldenor.framework.cookie.RequestThread;
import org.seldenor.framework.cookie.ErrorListener;
import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.ResponseError;
import org.renlabex.wenba.modules.base.toast.ToastHelper;

final class DebateWrongErrorListener implements ErrorListener {
    private final boolean loadMore;
    final DebateWrongFragment fragment;

    DebateWrongErrorListener(DebateWrongFragment fragment, boolean loadMore) {
        this.fragment = fragment;
        this.loadMore = loadMore;
    }

    @Override
    public final void onError(ResponseError error, ApiRequest request,
            RequestThread requestThread) {
        if (error != null && error.getErrorType() == 100005) {
            // On a fresh load it shows a not-found toast and sends message 1 so the fragment
            // redraws its list. When loading more it only shows a no-more-data toast and leaves
            // the list as it is.
            if (!loadMore) {
                ToastHelper.getHandlerToastUI(fragment.context, "没有找到相关信息");
                fragment.handler.sendEmptyMessage(1);
            } else
                ToastHelper.getHandlerToastUI(fragment.context, "没有更多信息");
        }
    }
}
