/*
 * Replaces MineGroupActivity.groups with the items of a list response and sends message 0.
 * MineGroupHandlerCallback then builds a fresh GroupListAdapter over groups and attaches it to
 * searchListView. An empty items list leaves groups empty.
 */
package org.renlabex.wenba.modules.group.ui;

import java.util.List;

import org.seldenor.framework.cookie.RequestThread;
import org.seldenor.framework.cookie.ResponseListener;
import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;
import org.renlabex.wenba.protocol.response.ListResponse;

final class GroupsResponseListener implements ResponseListener {
    final MineGroupActivity activity;
    GroupsResponseListener(MineGroupActivity activity) {
        this.activity = activity;
    }


    @Override
    public final void onResponse(Response response, ApiRequest request, RequestThread thread) {
        List items = ((ListResponse) response).items;
        activity.groups.clear();
        activity.groups.addAll(items);
        activity.handler.sendEmptyMessage(0);
    }
}
