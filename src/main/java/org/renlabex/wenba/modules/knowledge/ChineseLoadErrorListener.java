/*
 * Handles a failed belles-lettres request, acting only on error type 100005 and ignoring null or
 * other errors. For a fresh load it toasts, clears the owner's items through a posted
 * ClearListRunnable and sends message 1. For a load-more it only toasts.
 */
package org.renlabex.wenba.modules.knowledge;

import org.seldenor.framework.cookie.ErrorListener;
import org.seldenor.framework.cookie.RequestThread;
import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.ResponseError;
import org.renlabex.wenba.modules.base.thread.ClearListRunnable;
import org.renlabex.wenba.modules.base.toast.ToastHelper;

final class ChineseLoadErrorListener implements
		ErrorListener {
    final BellesLettersFragment owner;
    private final boolean loadMore;

    ChineseLoadErrorListener(BellesLettersFragment bellesLettersFragment,
                                    boolean loadMore2) {
        owner = bellesLettersFragment;
        loadMore = loadMore2;
    }

    public final void onError(ResponseError error, ApiRequest apiRequest, RequestThread requestThread) {
        if (error != null && error.getErrorType() == 100005) {
            if (!loadMore) {
                ToastHelper.getHandlerToastUI(owner.context, "没有找到相关信息");
                // The clear is posted to the same handler before message 1 is sent, so the queue
                // clears the list before the adapter is notified.
                owner.handler.post(new ClearListRunnable(owner.items));
                owner.handler.sendEmptyMessage(1);
                return;
            }
            ToastHelper.getHandlerToastUI(owner.context, "没有更多信息");
        }
    }
}
