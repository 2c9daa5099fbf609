/*
 * Calls onDragEnd on a MapListener for every message handled; what the message carries is ignored.
 */
package com.fentetix.mapapi;

import android.os.Handler;
import android.os.Message;

final class DragEndHandler extends Handler {
  final ListenerRegistry manager;
  private final MapListener listener;

  /**
   * Handler() uses the creating thread's Looper.
   */
  DragEndHandler(ListenerRegistry listenerrecord, MapListener maplistener) {
    super();
    manager = listenerrecord;
    listener = maplistener;
  }

  @Override
  public final void handleMessage(Message message) {
    listener.onDragEnd();
  }
}
