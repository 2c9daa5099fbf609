/*
 * Android Handler that calls the wrapped MarkerListener's onIconChange for every message and
 * ignores its content; ListenerRegistry binds it to the marker's icon_changed event.
 */
package com.fentetix.mapapi;

import android.os.Handler;
import android.os.Message;

final class MarkerIconChangeHandler extends Handler {
    private final MarkerListener listener;
    final ListenerRegistry owner;

    MarkerIconChangeHandler(ListenerRegistry owner, MarkerListener listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public final void handleMessage(Message msg) {
        this.listener.onIconChange();
    }
}
