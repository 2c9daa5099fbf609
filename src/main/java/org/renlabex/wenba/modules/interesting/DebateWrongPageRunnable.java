/*
 * Applies one debate-wrong list response to the fragment's list on the thread it is posted to,
 * then sends message 1 so the handler redraws the list.
 */
package org.renlabex.wenba.modules.interesting;

import java.util.List;

import org.seldenor.framework.response.Response;
import org.renlabex.wenba.modules.base.toast.ToastHelper;
import org.renlabex.wenba.protocol.response.ListResponse;

final class DebateWrongPageRunnable implements Runnable {
    private final Response response;
    private final boolean loadMore;
    final DebateWrongResponseListener wrapper;

    DebateWrongPageRunnable(DebateWrongResponseListener wrapper,
            Response response, boolean loadMore) {
        this.wrapper = wrapper;
        this.response = response;
        this.loadMore = loadMore;
    }

    @Override
    public final void run() {
        List items = ((ListResponse) response).items;
        // The page counter grows by 50 for every response, empty or not, before the items are
        // checked; for example, 0 becomes 50 after the first load.
        wrapper.fragment.page += 50;
        if (loadMore) {
            if (items.size() == 0) {
                ToastHelper.getHandlerToastUI(wrapper.fragment.context,
                        "没有更多信息");
            } else
                wrapper.fragment.debateWrongs.addAll(items);
        } else {
            // A fresh load replaces the whole list. Load-more appends, and leaves the list
            // unchanged when the page is empty.
            wrapper.fragment.debateWrongs.clear();
            wrapper.fragment.debateWrongs.addAll(items);
        }
        wrapper.fragment.handler.sendEmptyMessage(1);
    }
}
