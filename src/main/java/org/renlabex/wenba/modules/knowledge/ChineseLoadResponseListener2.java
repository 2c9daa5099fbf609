/*
 * Receives a successful classification reply and wraps it, with the loadMore flag, in
 * ChineseLoadResponseRunnable2. That runnable is posted through MainThreadPoster, so the
 * fragment's list and offset are changed there rather than in this callback.
 */
package org.renlabex.wenba.modules.knowledge;

import org.seldenor.framework.cookie.RequestThread;
import org.seldenor.framework.cookie.ResponseListener;
import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;
import org.renlabex.wenba.modules.base.thread.MainThreadPoster;

final class ChineseLoadResponseListener2 implements ResponseListener {
    final ChineseCharactersFragment owner;
    private final boolean loadMore;

    ChineseLoadResponseListener2(
                                 ChineseCharactersFragment charactersFragment, boolean loadMore2) {
        owner = charactersFragment;
        loadMore = loadMore2;
    }

    public final void onResponse(Response response, ApiRequest apiRequest,
                                 RequestThread requestThread) {
    	// The runnable reaches the fragment through this listener's owner field, as owner.owner.
    	MainThreadPoster.getHandlerPostUI(new ChineseLoadResponseRunnable2(
                this, response, loadMore));
    }
}
