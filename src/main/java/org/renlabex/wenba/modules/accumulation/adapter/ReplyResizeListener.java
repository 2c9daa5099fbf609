/*
 * Resize callback that showReplyBar installs for one row view; it picks a follow-up runnable by
 * whether the layout became shorter.
 */
package org.renlabex.wenba.modules.accumulation.adapter;

import android.view.View;

import org.renlabex.wenba.modules.base.thread.MainThreadPoster;
import org.renlabex.wenba.modules.base.view.resize.ResizeListener;

final class ReplyResizeListener implements ResizeListener {
    final ReadCardDynamicAdapter adapter;
    private final View view;

    ReplyResizeListener(ReadCardDynamicAdapter readCardDynamicAdapter, View view) {
        this.adapter = readCardDynamicAdapter;
        this.view = view;
    }

    @Override
    public void OnResize(int w, int h, int oldw, int oldh) {
        // Example: oldh 1800 and h 1000 means the layout shrank, so the row is scrolled above the
        // bar; equal or greater heights post FaceViewScroller instead.
        if (h < oldh) {
            MainThreadPoster.getHandlerPostUI(new ScrollToReplyRunnable(this, view));
        } else {
            MainThreadPoster.getHandlerPostUI(new FaceViewScroller(this, view));
        }
    }
}
