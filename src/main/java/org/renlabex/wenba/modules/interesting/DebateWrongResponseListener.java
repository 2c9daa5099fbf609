/*
 * Receives debate-wrong list responses and passes them, with the loadMore mode fixed when the
 * listener is built, to DebateWrongPageRunnable through MainThreadPoster, so the list changes on
 * the posted thread and not the request thread.
 */
package org.renlabex.wenba.modules.interesting;

import org.seldenor.framework.cookie.RequestThread;
import org.seldenor.framework.cookie.ResponseListener;
import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;
import org.renlabex.wenba.modules.base.thread.MainThreadPoster;

final class DebateWrongResponseListener implements ResponseListener {
    private final boolean loadMore;
    final DebateWrongFragment fragment;

    DebateWrongResponseListener(DebateWrongFragment fragment, boolean loadMore) {
        this.fragment = fragment;
        this.loadMore = loadMore;
    }

    @Override
    public final void onResponse(Response response, ApiRequest request,
            RequestThread requestThread) {
        MainThreadPoster.getHandlerPostUI(new DebateWrongPageRunnable(this,
                response, loadMore));
    }
}
