/*
 * Android Handler that calls the wrapped MarkerListener's no-argument onTouchUp for every message,
 * without parsing any point; ListenerRegistry binds it to marker mouseup events.
 */
package com.fentetix.mapapi;

import android.os.Handler;
import android.os.Message;

final class MarkerTouchUpHandler extends Handler {
    private final MarkerListener listener;
    final ListenerRegistry owner;

    MarkerTouchUpHandler(ListenerRegistry owner, MarkerListener listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public final void handleMessage(Message msg) {
        this.listener.onTouchUp();
    }
}
