/*
 * Receives the user's textbook recite-info response and posts a TextBookInfoRunnable through
 * MainThreadPoster.getHandlerPostUI, which passes the result on to ChangeTextBookActivity's
 * handler.
 */
package org.renlabex.wenba.modules.cogradient;

import org.seldenor.framework.cookie.RequestThread;
import org.seldenor.framework.cookie.ResponseListener;
import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;
import org.renlabex.wenba.modules.base.thread.MainThreadPoster;

final class TextBookInfoResponseListener implements ResponseListener {
    final ChangeTextBookActivity activity;

    TextBookInfoResponseListener(ChangeTextBookActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(Response response, ApiRequest request,
                                 RequestThread requestThread) {
        MainThreadPoster.getHandlerPostUI(new TextBookInfoRunnable(this, response));
    }
}
