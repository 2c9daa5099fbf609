/*
 * Android Handler that calls the wrapped MarkerListener's onDraggableChange for every message and
 * ignores its content; ListenerRegistry binds it to the marker's draggable_changed event.
 */
package com.fentetix.mapapi;

import android.os.Handler;
import android.os.Message;

final class MarkerDraggableChangeHandler extends Handler {
    private final MarkerListener listener;
    final ListenerRegistry owner;

    MarkerDraggableChangeHandler(ListenerRegistry owner, MarkerListener listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public final void handleMessage(Message msg) {
        this.listener.onDraggableChange();
    }
}
