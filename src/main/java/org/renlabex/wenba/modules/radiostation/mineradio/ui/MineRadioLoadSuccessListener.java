/*
 * Success callback for the radio list request. It keeps whether the request was a load-more and
 * forwards the response with that flag to MineRadioLoadSuccessRunnable, posted on the UI thread.
 */
package org.renlabex.wenba.modules.radiostation.mineradio.ui;

import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;
import org.seldenor.framework.cookie.RequestThread;
import org.seldenor.framework.cookie.ResponseListener;
import org.renlabex.wenba.modules.base.thread.MainThreadPoster;

final
class MineRadioLoadSuccessListener implements ResponseListener {
    final MineRadioDetailActivity activity;
    /**
     * Set per instance, so the flag stays with the request it was created for.
     */
    private final boolean loadMore;

    MineRadioLoadSuccessListener(MineRadioDetailActivity activity_, boolean z) {
        this.activity = activity_;
        this.loadMore = z;
    }

    @Override
    public void onResponse(Response response, ApiRequest request, RequestThread thread) {
        MainThreadPoster.getHandlerPostUI(new MineRadioLoadSuccessRunnable(this, response,
                this.loadMore));
    }

}
