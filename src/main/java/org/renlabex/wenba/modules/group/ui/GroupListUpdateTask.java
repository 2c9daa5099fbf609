/*
 * Applies one group-search page to MineGroupActivity.searchResults, then sends message 4, which
 * builds a new GroupListAdapter over the list. With refresh set, non-empty items are appended, and
 * an empty page only toasts "no more information". Without refresh, the list is replaced.
 */
package org.renlabex.wenba.modules.group.ui;

import java.util.List;

import org.seldenor.framework.response.Response;
import org.renlabex.wenba.modules.base.toast.ToastHelper;
import org.renlabex.wenba.protocol.response.ListResponse;

final class GroupListUpdateTask implements Runnable {
    final GroupListResponseListener listener;
    private final Response response;
    private final boolean refresh;
    GroupListUpdateTask(GroupListResponseListener listener, Response response, boolean refresh) {
        this.listener = listener;
        this.response = response;
        this.refresh = refresh;
    }


    @Override
    public void run() {
        List searchResults = ((ListResponse) response).items;
        // Grows by 10 on every response in either mode, including an empty page, so 10 becomes 20.
        listener.activity.pageOffset += 10;
        if (refresh) {
            if (searchResults.size() == 0) {
                ToastHelper.getHandlerToastUI(listener.activity.context, "没有更多信息");
            } else {
                listener.activity.searchResults.addAll(searchResults);
            }
        } else {
            listener.activity.searchResults.clear();
            listener.activity.searchResults.addAll(searchResults);
        }
        listener.activity.handler.sendEmptyMessage(4);
    }
}
