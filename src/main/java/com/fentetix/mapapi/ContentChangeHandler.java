/*
 * Calls onContentChange on a ContentListener for each message handled, without reading the
 * message.
 */
package com.fentetix.mapapi;

import android.os.Handler;
import android.os.Message;

final class ContentChangeHandler extends Handler {
  final ListenerRegistry manager;
  private final ContentListener listener;

  /**
   * Handler() ties delivery to the creating thread's Looper.
   */
  ContentChangeHandler(ListenerRegistry listenerrecord, ContentListener contentlistener) {
    super();
    manager = listenerrecord;
    listener = contentlistener;
  }

  @Override
  public final void handleMessage(Message message) {
    listener.onContentChange();
  }
}
