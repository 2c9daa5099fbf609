/*
 * Applies one member-list response to AddGroupMemberActivity's members list, then sends message 1
 * to its handler. With refresh set, the items are appended, or only a "no more information" toast
 * is shown when the page is empty. Without refresh, the list is replaced by the new items.
 */
package org.renlabex.wenba.modules.group.ui;

import java.util.List;

import org.seldenor.framework.response.Response;
import org.renlabex.wenba.modules.base.toast.ToastHelper;
import org.renlabex.wenba.protocol.response.ListResponse;

final class AddGroupMemberListTask implements Runnable {
    final MemberListResponseListener listener;
    private final Response response;
    private final boolean refresh;
    AddGroupMemberListTask(MemberListResponseListener listener, Response response, boolean refresh) {
        this.listener = listener;
        this.response = response;
        this.refresh = refresh;
    }


    @Override
    public void run() {
        List members = ((ListResponse) response).items;
        // Advances by 10 on each response in either mode, even for an empty page, so 20 becomes
        // 30.
        listener.activity.pageIndex += 10;
        if (refresh) {
            if (members.size() == 0) {
                ToastHelper.getHandlerToastUI(listener.activity.context, "没有更多信息");
            } else {
                listener.activity.members.addAll(members);
            }
        } else {
            listener.activity.members.clear();
            listener.activity.members.addAll(members);
        }
        listener.activity.handler.sendEmptyMessage(1);
    }
}
