/*
 * Leaves the list untouched in the network callback. It wraps the response and the loadMore flag
 * in a SentenceGroupLoadRunnable and passes that to MainThreadPoster.getHandlerPostUI, so every
 * list change happens inside the runnable.
 */
package org.renlabex.wenba.modules.recite2;

import org.seldenor.framework.cookie.RequestThread;
import org.seldenor.framework.cookie.ResponseListener;
import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;
import org.renlabex.wenba.modules.base.thread.MainThreadPoster;

final class SentenceGroupLoadResponseListener implements ResponseListener {
    final SentenceGroupListActivity activity;
    private final boolean loadMore;

    SentenceGroupLoadResponseListener(SentenceGroupListActivity activity, boolean loadMore) {
        this.activity = activity;
        this.loadMore = loadMore;
    }

    public final void onResponse(Response response, ApiRequest arg1, RequestThread arg2) {
        MainThreadPoster.getHandlerPostUI(new SentenceGroupLoadRunnable(this, response, this.loadMore));
    }
}
