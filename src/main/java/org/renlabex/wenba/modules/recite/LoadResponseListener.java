/*
 * Success callback for TextBookUserReciteListRequest. It does not touch the fragment itself; it
 * wraps the response and the isLoadMore flag in an ApplyLoadedListTask and passes it to
 * MainThreadPoster, and that task performs the list update.
 */
package org.renlabex.wenba.modules.recite;

import org.seldenor.framework.cookie.RequestThread;
import org.seldenor.framework.cookie.ResponseListener;
import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;
import org.renlabex.wenba.modules.base.thread.MainThreadPoster;

final class LoadResponseListener implements ResponseListener {
    final TextBookReciteFragment fragment;
    private final boolean isLoadMore;

    LoadResponseListener(TextBookReciteFragment fragment, boolean isLoadMore) {
        this.fragment = fragment;
        this.isLoadMore = isLoadMore;
    }

    @Override
    public void onResponse(Response response, ApiRequest request, RequestThread thread) {
        MainThreadPoster.getHandlerPostUI(new ApplyLoadedListTask(this, response, this.isLoadMore));
    }
}
