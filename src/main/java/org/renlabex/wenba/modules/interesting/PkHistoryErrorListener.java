/*
 * Handles failed PK history requests. It reacts only to error type 100005 and ignores every other
 * error, including a null one.
 */
package org.renlabex.wenba.modules.interesting;

import org.seldenor.framework.cookie.ErrorListener;
import org.seldenor.framework.cookie.RequestThread;
import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.ResponseError;
import org.renlabex.wenba.modules.base.toast.ToastHelper;

final class PkHistoryErrorListener implements ErrorListener {
    private final boolean loadMore;
    final PkFragment fragment;

    PkHistoryErrorListener(PkFragment fragment, boolean loadMore) {
        this.fragment = fragment;
        this.loadMore = loadMore;
    }

    @Override
    public final void onError(ResponseError error, ApiRequest request,
            RequestThread requestThread) {
        if (error != null && error.getErrorType() == 100005) {
            // On a fresh load it sends message 1 so the handler shows the empty view when the list
            // is empty; when loading more it only shows a no-more-data toast.
            if (!loadMore)
                fragment.handler.sendEmptyMessage(1);
            else
                ToastHelper.getHandlerToastUI(fragment.context, "没有更多信息");
        }
    }
}
