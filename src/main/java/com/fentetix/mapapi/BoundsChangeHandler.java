/*
 * Android Handler that calls the wrapped MapListener's onBoundsChange for every message it handles
 * and ignores the message; ListenerRegistry creates one for the bounds_changed event.
 */
package com.fentetix.mapapi;

import android.os.Handler;
import android.os.Message;

final class BoundsChangeHandler extends Handler {
    private final MapListener listener;
    final ListenerRegistry owner;

    BoundsChangeHandler(ListenerRegistry owner, MapListener listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public final void handleMessage(Message msg) {
        this.listener.onBoundsChange();
    }
}
