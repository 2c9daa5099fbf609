/*
 * Forwards a supporter-list response, together with its loadMore flag, to a SupporterLoadTask
 * posted through MainThreadPoster, so the page is applied outside this callback.
 */
package org.renlabex.wenba.modules.interesting.debateinfo.ui;

import org.seldenor.framework.cookie.RequestThread;
import org.seldenor.framework.cookie.ResponseListener;
import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;
import org.renlabex.wenba.modules.base.thread.MainThreadPoster;

final class SupporterLoadResponseListener implements ResponseListener {
    final MineDebateSupporterActivity activity;
    /**
     * Captured per request and handed unchanged to SupporterLoadTask.
     */
    private final boolean loadMore;

    SupporterLoadResponseListener(MineDebateSupporterActivity supporterActivity, boolean isLoadMore) {
        activity = supporterActivity;
        loadMore = isLoadMore;
    }

    @Override
    public final void onResponse(Response response, ApiRequest request, RequestThread requestThread) {
        MainThreadPoster.getHandlerPostUI(new SupporterLoadTask(this, response, this.loadMore));
    }
}
