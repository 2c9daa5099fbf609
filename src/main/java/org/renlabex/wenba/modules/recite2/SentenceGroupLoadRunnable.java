/*
 * Applies one loaded page to the sentence group list. It advances pageIndex and stores the total,
 * then appends to or replaces knowledgeList and sends message 0 so the adapter redraws.
 */
package org.renlabex.wenba.modules.recite2;

import java.util.List;

import org.seldenor.framework.response.Response;
import org.renlabex.wenba.entitys.ExtracurricularKnowledge;
import org.renlabex.wenba.modules.base.toast.ToastHelper;
import org.renlabex.wenba.protocol.response.ListResponse;

final class SentenceGroupLoadRunnable implements Runnable {
    final SentenceGroupLoadResponseListener owner;
    private final Response response;
    private final boolean loadMore;

    SentenceGroupLoadRunnable(SentenceGroupLoadResponseListener owner, Response response,
            boolean loadMore) {
        this.owner = owner;
        this.response = response;
        this.loadMore = loadMore;
    }

    public final void run() {
        List<ExtracurricularKnowledge> list = ((ListResponse) this.response).items;
        SentenceGroupListActivity sentenceGroupListActivity = this.owner.activity;
        // pageIndex grows by 10 per response, for example from 10 to 20, even when the page comes
        // back empty.
        sentenceGroupListActivity.pageIndex += 10;
        this.owner.activity.totalPages = ((ListResponse) this.response).total;
        if (this.loadMore) {
            // An empty load-more page only shows a toast and leaves the list as is; message 0 is
            // still sent below.
            if (list.size() == 0) {
                ToastHelper.getHandlerToastUI(this.owner.activity.context, "没有更多信息");
            } else {
                this.owner.activity.knowledgeList.addAll(list);
            }
        } else {
            this.owner.activity.knowledgeList.clear();
            this.owner.activity.knowledgeList.addAll(list);
        }
        this.owner.activity.handler.sendEmptyMessage(0);
    }
}
