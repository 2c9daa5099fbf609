/*
 * Receives a section-list response on the request's callback and posts a SectionDataRunnable
 * through MainThreadPoster.getHandlerPostUI. The runnable carries the response and the reload
 * flag, and it changes the list.
 */
package org.renlabex.wenba.modules.cogradient;

import org.seldenor.framework.cookie.RequestThread;
import org.seldenor.framework.cookie.ResponseListener;
import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;
import org.renlabex.wenba.modules.base.thread.MainThreadPoster;

final class SectionDataResponseListener implements ResponseListener {
    final TextBookSectionActivity activity;
    private final boolean reload;

    SectionDataResponseListener(TextBookSectionActivity activity, boolean reload) {
        this.activity = activity;
        // reload decides whether SectionDataRunnable appends to contentList or replaces it.
        this.reload = reload;
    }

    @Override
    public final void onResponse(Response response, ApiRequest request,
                                 RequestThread requestThread) {
        MainThreadPoster.getHandlerPostUI(new SectionDataRunnable(this, response, reload));
    }
}
