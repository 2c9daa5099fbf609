/*
 * Applies one list response to the activity's items, then sends message 1 to repaint. A refresh
 * replaces every item. A load-more appends the page, or shows a toast when the page is empty.
 */
package org.renlabex.wenba.modules.chineseinteresting.weektest;

import java.util.List;

import org.seldenor.framework.response.Response;
import org.renlabex.wenba.modules.base.toast.ToastHelper;
import org.renlabex.wenba.protocol.response.ListResponse;

final class MineWeekTestLoadRunnable implements Runnable {
    final MineWeekTestResponseListener listener;
    private final Response response;
    private final boolean loadMore;

    MineWeekTestLoadRunnable(MineWeekTestResponseListener listener, Response response, boolean loadMore) {
        this.listener = listener;
        this.response = response;
        this.loadMore = loadMore;
    }

    @Override
    public final void run() {
        // loadedCount grows by 10 on every response, including refreshes and empty pages.
        listener.activity.loadedCount += 10;
        // The unchecked cast throws ClassCastException if the response is not a ListResponse.
        List list = ((ListResponse) response).items;

        if (loadMore) {
            // 上拉加载更多
            if (list.size() == 0) {
                ToastHelper.getHandlerToastUI(listener.activity.context, "没有更多信息");
            } else {
                listener.activity.items.addAll(list);
            }
        } else {
            // 下拉刷新
            listener.activity.items.clear();
            listener.activity.items.addAll(list);
        }
        listener.activity.handler.sendEmptyMessage(1);
    }
}
