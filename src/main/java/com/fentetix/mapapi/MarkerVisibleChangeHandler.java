/*
 * Android Handler that calls the wrapped MarkerListener's onVisibleChange for every message and
 * ignores its content; ListenerRegistry binds it to the marker's visible_changed event.
 */
package com.fentetix.mapapi;

import android.os.Handler;
import android.os.Message;

final class MarkerVisibleChangeHandler extends Handler {
    private final MarkerListener listener;
    final ListenerRegistry owner;

    MarkerVisibleChangeHandler(ListenerRegistry owner, MarkerListener listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public final void handleMessage(Message msg) {
        this.listener.onVisibleChange();
    }
}
