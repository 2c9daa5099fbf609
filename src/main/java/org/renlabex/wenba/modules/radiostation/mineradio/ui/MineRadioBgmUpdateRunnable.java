/*
 * On the UI thread, replaces the contents of the activity's bgMusics with the response items, then
 * sends message 2 so the activity can refresh.
 */
package org.renlabex.wenba.modules.radiostation.mineradio.ui;

import java.util.List;

import org.seldenor.framework.response.Response;
import org.renlabex.wenba.entitys.BackgroundMusic;
import org.renlabex.wenba.protocol.response.ListResponse;

final
class MineRadioBgmUpdateRunnable implements Runnable {
    final MineRadioBgmLoadListener listener;
    private final Response response;

    MineRadioBgmUpdateRunnable(MineRadioBgmLoadListener listener_, Response response_) {
        this.listener = listener_;
        this.response = response_;
    }

    @Override
    public void run() {
        // The cast assumes a ListResponse; any other Response type throws ClassCastException here.
        List<BackgroundMusic> musics = ((ListResponse) response).items;
        // Clearing and refilling keeps the same bgMusics instance, so anything holding that list
        // sees the new items.
        this.listener.activity.bgMusics.clear();
        this.listener.activity.bgMusics.addAll(musics);
        this.listener.activity.uiHandler.sendEmptyMessage(2);
    }

}
