/*
 * Android Handler that forwards each message to the wrapped ContentListener's onZIndexChange and
 * ignores its content; ListenerRegistry attaches it to the zindex_changed event.
 */
package com.fentetix.mapapi;

import android.os.Handler;
import android.os.Message;

final class InfoWindowZIndexChangeHandler extends Handler {
    private final ContentListener listener;
    final ListenerRegistry owner;

    InfoWindowZIndexChangeHandler(ListenerRegistry owner, ContentListener listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public final void handleMessage(Message msg) {
        this.listener.onZIndexChange();
    }
}
