/*
 * Receives a sentence-list response and wraps it, together with the loadMore flag of the request
 * that produced it, in a SentenceResponseRunnable handed to MainThreadPoster.
 */
package org.renlabex.wenba.modules.interaction;

import org.seldenor.framework.cookie.RequestThread;
import org.seldenor.framework.cookie.ResponseListener;
import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;
import org.renlabex.wenba.modules.base.thread.MainThreadPoster;

final class SentenceResponseListener implements ResponseListener {
    SentenceResponseListener(final SentenceListFragment fragment, final boolean loadMore) {
        this.fragment = fragment;
        this.loadMore = loadMore;
    }

    @Override
    public void onResponse(Response response, ApiRequest request, RequestThread requestThread) {
        Runnable r = new SentenceResponseRunnable(this, response, loadMore);
        // The fragment's list and offset are changed inside the posted runnable, not in this
        // callback.
        MainThreadPoster.getHandlerPostUI(r);
    }

    private final boolean loadMore;

    final SentenceListFragment fragment;
}
