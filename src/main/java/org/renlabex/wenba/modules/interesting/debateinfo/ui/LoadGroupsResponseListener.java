/*
 * Replaces the contents of the activity's groups list with the fetched groups, then sends handler
 * message 4. Unlike the comment listeners, it changes the list directly in the callback instead of
 * posting a runnable.
 */
package org.renlabex.wenba.modules.interesting.debateinfo.ui;

import java.util.List;

import org.seldenor.framework.cookie.RequestThread;
import org.seldenor.framework.cookie.ResponseListener;
import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;
import org.renlabex.wenba.protocol.response.ListResponse;

final class LoadGroupsResponseListener implements ResponseListener {
    final DebateInfoDetailActivity activity;

    LoadGroupsResponseListener(DebateInfoDetailActivity debateInfoDetailActivity) {
        activity = debateInfoDetailActivity;
    }

    @Override
    public final void onResponse(Response response, ApiRequest request, RequestThread requestThread) {
        List items = ((ListResponse) response).items;
        activity.groups.clear();
        // The list object is kept and only its contents are swapped, so any holder of the same
        // reference sees the new groups.
        activity.groups.addAll(items);
        // Sent after the update, so handling of message 4 sees the full list.
        activity.handler.sendEmptyMessage(4);
    }
}
