/*
 * Android Handler that converts each message's obj to text, parses it with MapPoint.parse, and
 * passes the point to the wrapped MapListener's onTouchUp for map mouseup events.
 */
package com.fentetix.mapapi;

import android.os.Handler;
import android.os.Message;

final class TouchUpHandler extends Handler {
    private final MapListener listener;
    final ListenerRegistry owner;

    TouchUpHandler(ListenerRegistry owner, MapListener listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public final void handleMessage(Message msg) {
        this.listener.onTouchUp(MapPoint.parse(msg.obj.toString()));
    }
}
