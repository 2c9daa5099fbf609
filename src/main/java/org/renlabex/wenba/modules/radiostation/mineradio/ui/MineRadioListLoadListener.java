package org.renlabex.wenba.modules.radiostation.mineradio.ui;

import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;
import org.seldenor.framework.cookie.RequestThread;
import org.seldenor.framework.cookie.ResponseListener;
import org.renlabex.wenba.modules.base.thread.MainThreadPoster;

/**
 * Response for the radio class list. The update is posted to the UI thread because it changes
 * classificationList.
 */
final
class MineRadioListLoadListener implements ResponseListener {
    final CreateMineRadioActivity activity;

    MineRadioListLoadListener(CreateMineRadioActivity activity_) {
        this.activity = activity_;
    }

    @Override
    public void onResponse(Response response, ApiRequest request, RequestThread thread) {
        MainThreadPoster.getHandlerPostUI(new MineRadioListUpdateRunnable(this, response));
    }

}
