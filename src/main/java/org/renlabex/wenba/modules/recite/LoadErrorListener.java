/*
 * Handles failed page loads for TextBookReciteFragment, using the same isLoadMore flag as the
 * matching LoadResponseListener. On a fresh load, error code 100005 empties the list and shows the
 * empty layout; on a load-more it only toasts a no-more message. Other codes are toasted as their
 * number through message 3.
 */
package org.renlabex.wenba.modules.recite;

import org.seldenor.framework.cookie.ErrorListener;
import org.seldenor.framework.cookie.RequestThread;
import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.ResponseError;
import org.renlabex.wenba.modules.base.thread.ClearListRunnable;

final class LoadErrorListener implements ErrorListener {
    final TextBookReciteFragment fragment;
    private final boolean isLoadMore;

    LoadErrorListener(TextBookReciteFragment fragment, boolean isLoadMore) {
        this.fragment = fragment;
        this.isLoadMore = isLoadMore;
    }

    @Override
    public void onError(ResponseError error, ApiRequest request, RequestThread thread) {
        if (error != null) {
            if (error.getErrorType() == 100005) {
                if (!isLoadMore) {
                    // The clear is posted to the same handler before message 1, so the queue runs
                    // it first and the redraw sees the empty list.
                    this.fragment.handler.post(new ClearListRunnable(this.fragment.reciteInfos));
                    this.fragment.handler.sendEmptyMessage(1);
                } else {
                    this.fragment.handler.sendMessage(this.fragment.handler.obtainMessage(3,
                            "没有更多信息"));
                }
            } else {
                this.fragment.handler
                        .sendMessage(this.fragment.handler.obtainMessage(3, error.getErrorType()));
            }
        }
    }
}
