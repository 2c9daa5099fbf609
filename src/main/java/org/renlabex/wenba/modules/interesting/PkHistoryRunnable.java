/*
 * Applies one PK history response to the fragment, updating historyList and requestOffset, and
 * then sends message 1 so the handler redraws the list or the empty view.
 */
package org.renlabex.wenba.modules.interesting;

import java.util.List;

import org.seldenor.framework.response.Response;
import org.renlabex.wenba.entitys.PkHistoryInfo;
import org.renlabex.wenba.modules.base.toast.ToastHelper;
import org.renlabex.wenba.protocol.response.ListResponse;

final class PkHistoryRunnable implements Runnable {
    private final Response response;
    private final boolean loadMore;
    final PkHistoryResponseListener wrapper;

    PkHistoryRunnable(PkHistoryResponseListener wrapper,
            Response response, boolean loadMore) {
        this.wrapper = wrapper;
        this.response = response;
        this.loadMore = loadMore;
    }

    @Override
    public final void run() {
        List<PkHistoryInfo> items = ((ListResponse<PkHistoryInfo>) response).items;
        // The offset grows by the page size of 10 on every response, even an empty one; for
        // example, a fresh load leaves it at 10 and the next pull-up leaves it at 20.
        wrapper.fragment.requestOffset += 10;
        if (loadMore) {
            if (items.size() == 0) {
                ToastHelper.getHandlerToastUI(wrapper.fragment.context,
                        "没有更多信息");
            } else {
                wrapper.fragment.historyList.addAll(items);
            }
        } else {
            // A fresh load replaces the list, and load-more appends; an empty load-more page only
            // shows a toast.
            wrapper.fragment.historyList.clear();
            wrapper.fragment.historyList.addAll(items);
        }
        wrapper.fragment.handler.sendEmptyMessage(1);
    }
}
