/*
 * Receives the praise-detail list response on the request thread and hands a
 * PraiseDetailUpdateTask to MainThreadPoster, so the list and handler of the activity are changed
 * away from that thread.
 */
package org.renlabex.wenba.modules.home;

import org.seldenor.framework.cookie.RequestThread;
import org.seldenor.framework.cookie.ResponseListener;
import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;
import org.renlabex.wenba.modules.base.thread.MainThreadPoster;

final class PraiseDetailResponseListener implements ResponseListener {
    final PraiseDetailActivity praiseDetailActivity;
    /**
     * True when the request fetched the next page and false when it reloaded the list; the flag is
     * passed on to the update task.
     */
    private final boolean loadMore;

    PraiseDetailResponseListener(PraiseDetailActivity praiseDetailActivity, boolean loadMore) {
        this.praiseDetailActivity = praiseDetailActivity;
        this.loadMore = loadMore;
    }

    @Override
    public final void onResponse(Response response, ApiRequest request, RequestThread thread) {
        MainThreadPoster.getHandlerPostUI(new PraiseDetailUpdateTask(this, response, loadMore));
    }
}
