/*
 * Android Handler that forwards each message to the wrapped ContentListener's onPositionChange and
 * ignores its content; ListenerRegistry attaches it to the position_changed event.
 */
package com.fentetix.mapapi;

import android.os.Handler;
import android.os.Message;

final class InfoWindowPositionChangeHandler extends Handler {
    private final ContentListener listener;
    final ListenerRegistry owner;

    InfoWindowPositionChangeHandler(ListenerRegistry owner, ContentListener listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public final void handleMessage(Message msg) {
        this.listener.onPositionChange();
    }
}
