package org.renlabex.wenba.modules.base.thread;

import java.util.List;

/**
 * Empties a list that an adapter shows. A request thread posts it to the screen's handler, so the
 * list changes on the thread that the list view reads it from, before the message that redraws it.
 */
public final class ClearListRunnable implements Runnable {
    private final List<?> list;

    public ClearListRunnable(List<?> list) {
        this.list = list;
    }

    @Override
    public void run() {
        list.clear();
    }
}
