/*
 * Applies a belles-lettres reply to BellesLettersFragment. It reads the items and total from the
 * ListResponse and advances offset by 10. It then either replaces the items or appends to them,
 * and finally sends message 1 so the adapter redraws.
 */
package org.renlabex.wenba.modules.knowledge;

import java.util.List;

import org.seldenor.framework.response.Response;
import org.renlabex.wenba.entitys.KnowledgeBellesLettres;
import org.renlabex.wenba.protocol.response.ListResponse;
import org.renlabex.wenba.modules.base.toast.ToastHelper;

final class ChineseLoadResponseRunnable implements Runnable {
    final ChineseLoadResponseListener owner;
    private final Response response;
    private final boolean loadMore;

    ChineseLoadResponseRunnable(ChineseLoadResponseListener chineseLoadResponseListener,
                                       Response response2, boolean loadMore2) {
        owner = chineseLoadResponseListener;
        response = response2;
        loadMore = loadMore2;
    }

    public final void run() {
        // The reply must be a ListResponse, or this cast throws ClassCastException.
        List<KnowledgeBellesLettres> items = ((ListResponse) response).items;
        // The reply's total count is stored in the fragment's selectedPosition field.
        owner.owner.selectedPosition = ((ListResponse) response).total;
        // The offset grows on every reply, even when no rows came back; for example, 20 becomes 30
        // after an empty load-more page.
        owner.owner.offset += 10;
        // An empty load-more page only shows a toast and keeps the current rows, while a reload
        // always replaces the rows, even with an empty page.
        if (loadMore) {
            if (items.size() == 0) {
                ToastHelper.getHandlerToastUI(owner.owner.context, "没有更多信息");
            } else {
                owner.owner.items.addAll(items);
            }
        } else {
            owner.owner.items.clear();
            owner.owner.items.addAll(items);
        }
        // Message 1 is sent in every branch, so the adapter is notified even when nothing changed.
        owner.owner.handler.sendEmptyMessage(1);
    }
}
