/*
 * Stores a successful list page on the content activity. It records the server's total, advances
 * pageOffset, merges or replaces reciteList depending on loadMore, then sends message 1 so the
 * handler copies the list into the adapter.
 */
package org.renlabex.wenba.modules.recite2;

import java.util.List;

import org.seldenor.framework.cookie.RequestThread;
import org.seldenor.framework.cookie.ResponseListener;
import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;
import org.renlabex.wenba.entitys.WenbaInfo;
import org.renlabex.wenba.protocol.response.ListResponse;

final class RbjjContentLoadResponseListener implements ResponseListener {
    final RbjjContentActivity activity;
    private final boolean loadMore;

    RbjjContentLoadResponseListener(RbjjContentActivity activity, boolean loadMore) {
        this.activity = activity;
        this.loadMore = loadMore;
    }

    public final void onResponse(Response response, ApiRequest arg1, RequestThread arg2) {
        this.activity.totalCount = ((ListResponse) response).total;
        List<WenbaInfo> items = ((ListResponse) response).items;
        RbjjContentActivity rbjjContentActivity = this.activity;
        // The offset grows by 10 per response whatever its size; for example, 0 becomes 10 after
        // the first page and 20 after a load-more.
        rbjjContentActivity.pageOffset += 10;
        if (this.loadMore) {
            if (items != null) {
                this.activity.reciteList.addAll(items);
            }
        } else {
            // A refresh clears the list even when items is null, leaving it empty.
            this.activity.reciteList.clear();
            if (items != null) {
                this.activity.reciteList.addAll(items);
            }
        }
        this.activity.handler.sendEmptyMessage(1);
    }
}
