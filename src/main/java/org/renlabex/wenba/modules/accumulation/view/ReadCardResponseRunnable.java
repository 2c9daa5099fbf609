/*
 * Applies one page of read cards to ReadCardView: stores the server total in resultCount, moves
 * offset on by 10, appends or replaces cards, then sends message 1 so the adapter redraws.
 */
package org.renlabex.wenba.modules.accumulation.view;

import java.util.List;

import org.seldenor.framework.response.Response;
import org.renlabex.wenba.modules.base.toast.ToastHelper;
import org.renlabex.wenba.protocol.response.ListResponse;

final class ReadCardResponseRunnable implements Runnable {
    final ReadCardResponseCallback parent;
    private final Response response;
    private final boolean append;

    ReadCardResponseRunnable(ReadCardResponseCallback parent, Response response, boolean append) {
        this.parent = parent;
        this.response = response;
        this.append = append;
    }

    @Override
    public void run() {

        List cards = ((ListResponse) response).items;
        this.parent.card.resultCount = ((ListResponse) response).total;
        // Example: a refresh sets offset to 0 and this makes it 10; the next pull-up asks for 10
        // and leaves 20.
        this.parent.card.offset += 10;

        if (append) {
            // An empty appended page shows a toast and keeps the list; an empty refresh leaves it
            // empty.
            if (cards.size() == 0) {
                ToastHelper.getHandlerToastUI(this.parent.card.context, "没有更多信息");
            } else {
                this.parent.card.cards.addAll(cards);
            }

        } else {
            this.parent.card.cards.clear();
            this.parent.card.cards.addAll(cards);
        }
        this.parent.card.uiHandler.sendEmptyMessage(1);
    }
}
