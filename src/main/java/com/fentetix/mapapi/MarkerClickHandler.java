/*
 * Android Handler that converts each message's obj to text, parses it with MapPoint.parse, and
 * passes the point to the wrapped MarkerListener's onClick for marker click events.
 */
package com.fentetix.mapapi;

import android.os.Handler;
import android.os.Message;

final class MarkerClickHandler extends Handler {
    private final MarkerListener listener;
    final ListenerRegistry owner;

    MarkerClickHandler(ListenerRegistry owner, MarkerListener listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public final void handleMessage(Message msg) {
        this.listener.onClick(MapPoint.parse(msg.obj.toString()));
    }
}
