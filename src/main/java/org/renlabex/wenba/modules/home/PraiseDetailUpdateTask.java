/*
 * Applies a praise-detail list response to the activity's list: it advances the page counter, then
 * adds the new items or replaces the old ones, and sends message 1 so the callback refreshes the
 * adapter.
 */
package org.renlabex.wenba.modules.home;

import java.util.List;

import org.seldenor.framework.response.Response;
import org.renlabex.wenba.modules.base.toast.ToastHelper;
import org.renlabex.wenba.protocol.response.ListResponse;

final class PraiseDetailUpdateTask implements Runnable {
    final PraiseDetailResponseListener outer;
    private final Response response;
    private final boolean loadMore;

    PraiseDetailUpdateTask(PraiseDetailResponseListener outer, Response response, boolean loadMore) {
        this.outer = outer;
        this.response = response;
        this.loadMore = loadMore;
    }

    @Override
    public final void run() {
        // The response must be a ListResponse, or this cast throws ClassCastException.
        List answers = ((ListResponse) response).items;
        // Adds 10 on every response, whether the list was refreshed or extended and even when no
        // items came back. For example, a page of 20 becomes 30.
        outer.praiseDetailActivity.page = outer.praiseDetailActivity.page + 10;
        // 加载更多时追加数据，否则替换为新数据
        if (loadMore) {
            // An empty next page leaves the list as it is and only shows a toast.
            if (answers.size() == 0) {
                ToastHelper.getHandlerToastUI(outer.praiseDetailActivity.context, "没有更多信息");
            } else {
                outer.praiseDetailActivity.praiseDetails.addAll(answers);
            }
        } else {
            outer.praiseDetailActivity.praiseDetails.clear();
            outer.praiseDetailActivity.praiseDetails.addAll(answers);
        }
        outer.praiseDetailActivity.handler.sendEmptyMessage(1);
    }
}
