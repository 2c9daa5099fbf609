/*
 * Receives a read-card list reply and wraps it, with the append flag fixed when the request was
 * made, in a ReadCardResponseRunnable passed to MainThreadPoster.getHandlerPostUI; the runnable
 * updates the view.
 */
package org.renlabex.wenba.modules.accumulation.view;

import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;
import org.seldenor.framework.cookie.RequestThread;
import org.seldenor.framework.cookie.ResponseListener;
import org.renlabex.wenba.modules.base.thread.MainThreadPoster;

final class ReadCardResponseCallback implements ResponseListener {
    /**
     * true when the request was a pull-up for more cards.
     */
    private final boolean append;
    final ReadCardView card;

    ReadCardResponseCallback(ReadCardView card, boolean append) {
        this.card = card;
        this.append = append;
    }

    @Override
    public void onResponse(Response response, ApiRequest request, RequestThread thread) {
        MainThreadPoster.getHandlerPostUI(new ReadCardResponseRunnable(this, response, append));
    }
}
