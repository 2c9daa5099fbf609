/*
 * Receives PK history responses and passes each one, with its fixed loadMore mode, to
 * PkHistoryRunnable through MainThreadPoster, so historyList changes on the posted thread and not
 * on the request thread.
 */
package org.renlabex.wenba.modules.interesting;

import org.seldenor.framework.cookie.RequestThread;
import org.seldenor.framework.cookie.ResponseListener;
import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;
import org.renlabex.wenba.modules.base.thread.MainThreadPoster;

final class PkHistoryResponseListener implements ResponseListener{
    private final boolean loadMore;
    final PkFragment fragment;

    PkHistoryResponseListener(PkFragment fragment, boolean loadMore) {
        this.fragment = fragment;
        this.loadMore = loadMore;
    }

    @Override
    public final void onResponse(Response response, ApiRequest request,
            RequestThread requestThread) {
        MainThreadPoster.getHandlerPostUI(new PkHistoryRunnable(this, response, loadMore));
    }

}
