/*
 * Android Handler that calls the wrapped MapListener's onCenterChange for every message it handles
 * and ignores the message; ListenerRegistry creates one for center_changed events.
 */
package com.fentetix.mapapi;

import android.os.Handler;
import android.os.Message;

final class CenterChangeHandler extends Handler {
    private final MapListener listener;
    final ListenerRegistry owner;

    CenterChangeHandler(ListenerRegistry owner, MapListener listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public final void handleMessage(Message msg) {
        this.listener.onCenterChange();
    }
}
