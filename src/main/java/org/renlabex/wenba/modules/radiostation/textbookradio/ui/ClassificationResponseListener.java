/*
 * Receives the classification response and hands it to ClassificationUpdateTask through
 * MainThreadPoster, so the activity's list and handler are touched from the posted task instead of
 * from this callback.
 */
package org.renlabex.wenba.modules.radiostation.textbookradio.ui;

import org.seldenor.framework.cookie.RequestThread;
import org.seldenor.framework.cookie.ResponseListener;
import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;
import org.renlabex.wenba.modules.base.thread.MainThreadPoster;

final class ClassificationResponseListener implements ResponseListener {
    final TextBookRadioActivity activity;

    ClassificationResponseListener(TextBookRadioActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(Response response, ApiRequest request,
                                 RequestThread requestThread) {
        MainThreadPoster.getHandlerPostUI(new ClassificationUpdateTask(this, response));
    }
}
