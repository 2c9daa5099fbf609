/*
 * On the UI thread, replaces classificationList with the items from a ListResponse. It then
 * reapplies selectedClassIndex, so a choice made before the reload stays highlighted.
 */
package org.renlabex.wenba.modules.radiostation.mineradio.ui;

import java.util.List;

import org.seldenor.framework.response.Response;
import org.renlabex.wenba.protocol.response.ListResponse;

final
class MineRadioListUpdateRunnable implements Runnable {
    final MineRadioListLoadListener listener;
    private final Response response;

    MineRadioListUpdateRunnable(MineRadioListLoadListener listener_, Response response_) {
        this.listener = listener_;
        this.response = response_;
    }

    @Override
    public void run() {
        // This is a raw List, so the items go into classificationList unchecked; their runtime
        // type must match what that list holds.
        List radioInfos = ((ListResponse) response).items;
        this.listener.activity.classificationList.clear();
        this.listener.activity.classificationList.addAll(radioInfos);
        this.listener.activity.updateSelectState(this.listener.activity.selectedClassIndex);

    }

}
