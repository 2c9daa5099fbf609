/*
 * Applies one page of sentences to the fragment. A fresh load clears and refills the list; a
 * load-more appends, or shows a toast when the page is empty. In every case offset grows by 10 and
 * message 1 redraws the list.
 */
package org.renlabex.wenba.modules.interaction;

import java.util.List;

import org.seldenor.framework.response.Response;
import org.renlabex.wenba.modules.base.toast.ToastHelper;
import org.renlabex.wenba.protocol.response.ListResponse;

final class SentenceResponseRunnable implements Runnable {
    SentenceResponseRunnable(final SentenceResponseListener listener, final Response r, final boolean loadMore) {
        owner = listener;
        this.response = r;
        this.loadMore = loadMore;
    }

    @Override
    public void run() {
        // The response must be a ListResponse, or this cast throws ClassCastException.
        ListResponse listResponse = (ListResponse) response;
        List items = listResponse.items;
        // Offset advances even on an empty page: 30 becomes 40 though nothing was added.
        owner.fragment.offset += 10;
        if (loadMore) {
            if (items.size() == 0) {
                ToastHelper.getHandlerToastUI(owner.fragment.context, "没有更多信息");
            } else {
                owner.fragment.sentences.addAll(items);
            }
        } else {
            owner.fragment.sentences.clear();
            owner.fragment.sentences.addAll(items);
        }
        owner.fragment.handler.sendEmptyMessage(1);
    }

    private final SentenceResponseListener owner;

    private final boolean loadMore;

    private final Response response;
}
