/*
 * Delivers a click message to a MapListener, passing onClick the MapPoint parsed from the string
 * form of message.obj.
 */
package com.fentetix.mapapi;

import android.os.Handler;
import android.os.Message;

final class ClickHandler extends Handler {
  final ListenerRegistry manager;
  private final MapListener listener;

  ClickHandler(ListenerRegistry listenerrecord, MapListener maplistener) {
    super();
    manager = listenerrecord;
    listener = maplistener;
  }

  @Override
  public final void handleMessage(Message message) {
    // message.obj must be non-null here.
    listener.onClick(MapPoint.parse(message.obj.toString()));
  }
}
