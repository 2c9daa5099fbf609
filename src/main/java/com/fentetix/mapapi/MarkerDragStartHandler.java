/*
 * Android Handler that converts each message's obj to text, parses it with MapPoint.parse, and
 * passes the point to the wrapped MarkerListener's onDragStart for marker dragstart events.
 */
package com.fentetix.mapapi;

import android.os.Handler;
import android.os.Message;

final class MarkerDragStartHandler extends Handler {
    private final MarkerListener listener;
    final ListenerRegistry owner;

    MarkerDragStartHandler(ListenerRegistry owner, MarkerListener listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public final void handleMessage(Message msg) {
        this.listener.onDragStart(MapPoint.parse(msg.obj.toString()));
    }
}
