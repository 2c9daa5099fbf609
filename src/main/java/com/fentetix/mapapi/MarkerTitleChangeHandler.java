/*
 * Android Handler that calls the wrapped MarkerListener's onTitleChange for every message and
 * ignores its content; ListenerRegistry binds it to the marker's title_changed event.
 */
package com.fentetix.mapapi;

import android.os.Handler;
import android.os.Message;

final class MarkerTitleChangeHandler extends Handler {
    private final MarkerListener listener;
    final ListenerRegistry owner;

    MarkerTitleChangeHandler(ListenerRegistry owner, MarkerListener listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public final void handleMessage(Message msg) {
        this.listener.onTitleChange();
    }
}
