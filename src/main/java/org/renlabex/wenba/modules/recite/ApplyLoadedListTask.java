/*
 * Applies one page of textbook recite results to TextBookReciteFragment after LoadResponseListener
 * hands it over. It advances the paging offset, replaces or extends the shared reciteInfos list,
 * and then asks the fragment's handler to redraw.
 */
package org.renlabex.wenba.modules.recite;

import java.util.List;

import org.seldenor.framework.response.Response;
import org.renlabex.wenba.modules.base.toast.ToastHelper;
import org.renlabex.wenba.protocol.response.ListResponse;

final class ApplyLoadedListTask implements Runnable {
    final LoadResponseListener listener;
    private final Response response;
    private final boolean isLoadMore;

    ApplyLoadedListTask(LoadResponseListener listener, Response response, boolean isLoadMore) {
        this.listener = listener;
        this.response = response;
        this.isLoadMore = isLoadMore;
    }

    @Override
    public void run() {
        List temp = ((ListResponse) this.response).items;

        // The offset grows by the page size of 10 on every reply, even an empty one. After a fresh
        // load it reads 10, so the next pull-up requests offset 10, and the one after that
        // requests offset 20.
        this.listener.fragment.pageOffset += 10;

        if (isLoadMore) {
            if (temp.size() == 0) {
                // An empty load-more page leaves the list unchanged and only shows a no-more-items
                // toast.
                ToastHelper.getHandlerToastUI(this.listener.fragment.context, "没有更多信息");
            } else {
                this.listener.fragment.reciteInfos.addAll(temp);
            }
        } else {
            this.listener.fragment.reciteInfos.clear();
            this.listener.fragment.reciteInfos.addAll(temp);
        }

        // Message 1 makes ReciteFragmentHandler either install a new adapter over reciteInfos or
        // switch to the empty layout.
        this.listener.fragment.handler.sendEmptyMessage(1);
    }
}
