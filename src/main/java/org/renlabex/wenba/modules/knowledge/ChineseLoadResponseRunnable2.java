/*
 * Applies a classification reply to ChineseCharactersFragment. It advances pageOffset by 5, then
 * replaces the list on a reload or appends to it on a load-more. Message 1 then has
 * ChineseFragmentHandlerCallback notify the adapter.
 */
package org.renlabex.wenba.modules.knowledge;

import java.util.List;

import org.seldenor.framework.response.Response;
import org.renlabex.wenba.entitys.KnowledgeChineseCharactersClassification;
import org.renlabex.wenba.modules.base.toast.ToastHelper;
import org.renlabex.wenba.protocol.response.ListResponse;

final class ChineseLoadResponseRunnable2 implements Runnable {
    final ChineseLoadResponseListener2 owner;
    private final Response response;
    private final boolean loadMore;

    ChineseLoadResponseRunnable2(
                                        ChineseLoadResponseListener2 chineseLoadResponseListener2,
                                        Response response2, boolean loadMore2) {
        owner = chineseLoadResponseListener2;
        response = response2;
        loadMore = loadMore2;
    }

    public final void run() {
        // The reply must be a ListResponse whose items hold classifications, or the cast fails.
        List<KnowledgeChineseCharactersClassification> items = ((ListResponse) response).items;
        // The offset moves by the page size of 5 on every reply. For example, a reload sends 0 and
        // leaves 5, so the next pull-up requests from 5, and an empty page still advances the
        // offset.
        owner.owner.pageOffset += 5;
        if (loadMore) {
            // An empty load-more page only shows a toast and leaves the rows unchanged.
            if (items.size() == 0) {
                ToastHelper.getHandlerToastUI(owner.owner.context, "没有更多信息");
            } else {
                owner.owner.classifications.addAll(items);
            }
        } else {
            // A reload clears before adding, so the list shows exactly the new page.
            owner.owner.classifications.clear();
            owner.owner.classifications.addAll(items);
        }
        owner.owner.handler.sendEmptyMessage(1);
    }
}
