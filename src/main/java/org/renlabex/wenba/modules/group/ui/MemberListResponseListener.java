/*
 * Receives a successful member-list response for AddGroupMemberActivity and hands it, with its
 * refresh flag, to MainThreadPoster.getHandlerPostUI as an AddGroupMemberListTask. That task
 * reaches the activity through this listener's field to update members and pageIndex.
 */
package org.renlabex.wenba.modules.group.ui;

import org.seldenor.framework.cookie.RequestThread;
import org.seldenor.framework.cookie.ResponseListener;
import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;
import org.renlabex.wenba.modules.base.thread.MainThreadPoster;

final class MemberListResponseListener implements ResponseListener {
    final AddGroupMemberActivity activity;
    private final boolean refresh;
    MemberListResponseListener(AddGroupMemberActivity activity, boolean refresh) {
        this.activity = activity;
        this.refresh = refresh;
    }


    @Override
    public final void onResponse(Response response, ApiRequest request, RequestThread thread) {
        MainThreadPoster.getHandlerPostUI(new AddGroupMemberListTask(this, response, refresh));
    }
}
