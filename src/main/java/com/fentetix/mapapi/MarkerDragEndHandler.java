/*
 * Android Handler that converts each message's obj to text, parses it with MapPoint.parse, and
 * passes the point to the wrapped MarkerListener's onDragEnd for marker dragend events.
 */
package com.fentetix.mapapi;

import android.os.Handler;
import android.os.Message;

final class MarkerDragEndHandler extends Handler {
    private final MarkerListener listener;
    final ListenerRegistry owner;

    MarkerDragEndHandler(ListenerRegistry owner, MarkerListener listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public final void handleMessage(Message msg) {
        this.listener.onDragEnd(MapPoint.parse(msg.obj.toString()));
    }
}
