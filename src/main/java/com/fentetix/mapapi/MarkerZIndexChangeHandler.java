/*
 * Android Handler that calls the wrapped MarkerListener's onZIndexChange for every message and
 * ignores its content; ListenerRegistry binds it to the marker's zindex_changed event.
 */
package com.fentetix.mapapi;

import android.os.Handler;
import android.os.Message;

final class MarkerZIndexChangeHandler extends Handler {
    private final MarkerListener listener;
    final ListenerRegistry owner;

    MarkerZIndexChangeHandler(ListenerRegistry owner, MarkerListener listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public final void handleMessage(Message msg) {
        this.listener.onZIndexChange();
    }
}
