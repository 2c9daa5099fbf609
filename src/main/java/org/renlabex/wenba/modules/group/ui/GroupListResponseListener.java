/*
 * Receives a successful group-search response and hands it, with its refresh flag, to
 * MainThreadPoster.getHandlerPostUI as a GroupListUpdateTask. That task makes all changes to
 * searchResults; this listener itself changes no state.
 */
package org.renlabex.wenba.modules.group.ui;

import org.seldenor.framework.cookie.RequestThread;
import org.seldenor.framework.cookie.ResponseListener;
import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;
import org.renlabex.wenba.modules.base.thread.MainThreadPoster;

final class GroupListResponseListener implements ResponseListener {
    final MineGroupActivity activity;
    private final boolean refresh;
    GroupListResponseListener(MineGroupActivity activity, boolean refresh) {
        this.activity = activity;
        this.refresh = refresh;
    }


    @Override
    public final void onResponse(Response response, ApiRequest request, RequestThread thread) {
        MainThreadPoster.getHandlerPostUI(new GroupListUpdateTask(this, response, refresh));
    }
}
