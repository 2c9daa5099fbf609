/*
 * Android Handler that converts each message's obj to text, parses it with MapPoint.parse, and
 * passes the point to the wrapped MarkerListener's onDrag for marker drag events.
 */
package com.fentetix.mapapi;

import android.os.Handler;
import android.os.Message;

final class MarkerDragHandler extends Handler {
    private final MarkerListener listener;
    final ListenerRegistry owner;

    MarkerDragHandler(ListenerRegistry owner, MarkerListener listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public final void handleMessage(Message msg) {
        this.listener.onDrag(MapPoint.parse(msg.obj.toString()));
    }
}
