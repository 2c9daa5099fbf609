/*
 * Calls onDragStart on a MapListener for each handled message, ignoring the message's contents.
 */
package com.fentetix.mapapi;

import android.os.Handler;
import android.os.Message;

final class DragStartHandler extends Handler {
  final ListenerRegistry manager;
  private final MapListener listener;

  /**
   * Handler() uses the creating thread's Looper.
   */
  DragStartHandler(ListenerRegistry listenerrecord, MapListener maplistener) {
    super();
    manager = listenerrecord;
    listener = maplistener;
  }

  @Override
  public final void handleMessage(Message message) {
    listener.onDragStart();
  }
}
