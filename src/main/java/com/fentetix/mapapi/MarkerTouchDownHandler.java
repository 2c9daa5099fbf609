/*
 * Android Handler that calls the wrapped MarkerListener's no-argument onTouchDown for every
 * message, without parsing any point; ListenerRegistry binds it to marker mousedown events.
 */
package com.fentetix.mapapi;

import android.os.Handler;
import android.os.Message;

final class MarkerTouchDownHandler extends Handler {
    private final MarkerListener listener;
    final ListenerRegistry owner;

    MarkerTouchDownHandler(ListenerRegistry owner, MarkerListener listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public final void handleMessage(Message msg) {
        this.listener.onTouchDown();
    }
}
