/*
 * Receives a successful belles-lettres reply and hands it, together with the loadMore flag, to
 * ChineseLoadResponseRunnable. That runnable is posted through MainThreadPoster, so the list
 * changes happen there rather than in this callback.
 */
package org.renlabex.wenba.modules.knowledge;

import org.seldenor.framework.cookie.RequestThread;
import org.seldenor.framework.cookie.ResponseListener;
import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;
import org.renlabex.wenba.modules.base.thread.MainThreadPoster;

final class ChineseLoadResponseListener implements ResponseListener {
    final BellesLettersFragment owner;
    private final boolean loadMore;

    ChineseLoadResponseListener(BellesLettersFragment bellesLettersFragment,
                                boolean loadMore2) {
        owner = bellesLettersFragment;
        loadMore = loadMore2;
    }

    public final void onResponse(Response response, ApiRequest apiRequest,
                                 RequestThread requestThread) {
    	// Passing this listener as the runnable's owner lets the runnable reach the fragment as
    	// owner.owner.
    	MainThreadPoster.getHandlerPostUI(new ChineseLoadResponseRunnable(this, response,
                loadMore));
    }
}
