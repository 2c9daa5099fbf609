/*
 * Receives a comment page and passes it to a LoadCommentsRunnable posted through MainThreadPoster,
 * together with whether this was a load-more request. All list changes happen in that runnable
 * rather than in this callback.
 */
package org.renlabex.wenba.modules.interesting.debateinfo.ui;

import org.seldenor.framework.cookie.RequestThread;
import org.seldenor.framework.cookie.ResponseListener;
import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;
import org.renlabex.wenba.modules.base.thread.MainThreadPoster;

final class LoadCommentsResponseListener implements ResponseListener {
    final DebateInfoDetailActivity activity;
    /**
     * Fixed at construction, so a first-page request and a load-more request each need their own
     * listener instance.
     */
    private final boolean loadMore;

    LoadCommentsResponseListener(DebateInfoDetailActivity debateInfoDetailActivity, boolean isLoadMore) {
        activity = debateInfoDetailActivity;
        loadMore = isLoadMore;
    }

    @Override
    public final void onResponse(Response response, ApiRequest request, RequestThread requestThread) {
        MainThreadPoster.getHandlerPostUI(new LoadCommentsRunnable(this, response, this.loadMore));
    }
}
