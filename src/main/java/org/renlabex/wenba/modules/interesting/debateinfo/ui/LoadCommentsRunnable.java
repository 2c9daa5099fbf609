/*
 * Merges a fetched comment page into the activity's comments list and advances the page offset. A
 * first load replaces the list. A load-more appends the page, or only toasts if the page is empty.
 * Message 2 is sent in every case.
 */
package org.renlabex.wenba.modules.interesting.debateinfo.ui;

import java.util.List;

import org.seldenor.framework.response.Response;
import org.renlabex.wenba.modules.base.toast.ToastHelper;
import org.renlabex.wenba.protocol.response.ListResponse;

final class LoadCommentsRunnable implements Runnable {
    final LoadCommentsResponseListener listener;
    private final boolean loadMore;
    private final Response response;

    LoadCommentsRunnable(LoadCommentsResponseListener responseListener, Response commentsResponse, boolean isLoadMore) {
        listener = responseListener;
        response = commentsResponse;
        loadMore = isLoadMore;
    }

    @Override
    public final void run() {
        // Assumes the response is a ListResponse; any other type throws ClassCastException.
        List items = ((ListResponse) response).items;
        DebateInfoDetailActivity detailActivity = listener.activity;
        // The offset grows by 50 on every response, empty load-more pages included: 0 becomes 50,
        // then 100.
        detailActivity.commentOffset = (50 + detailActivity.commentOffset);
        if (loadMore) {
            if (items.size() == 0)
                ToastHelper.getHandlerToastUI(listener.activity.context, "没有更多信息");
            else
                listener.activity.comments.addAll(items);
        } else {
            // Clearing before adding stops a first-page reload from duplicating existing rows.
            listener.activity.comments.clear();
            listener.activity.comments.addAll(items);
        }
        listener.activity.handler.sendEmptyMessage(2);
    }
}
