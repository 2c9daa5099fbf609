/*
 * Reacts to size changes of the comment list screen by posting one of two runnables to the main
 * thread.
 */
package org.renlabex.wenba.modules.accumulation;

import org.renlabex.wenba.modules.base.thread.MainThreadPoster;
import org.renlabex.wenba.modules.base.view.resize.ResizeListener;

final class CommentListResizeListener implements ResizeListener {
    final CommentListActivity activity;

    CommentListResizeListener(CommentListActivity activity) {
        super();
        this.activity = activity;
    }

    public final void OnResize(int width, int height, int oldWidth, int oldHeight) {
        // A smaller new height posts ShowListScrollRunnable; an equal or larger one posts
        // HideListScrollRunnable, so resizing from 800 to 500 shows and 500 to 800 hides.
        if(height < oldHeight) {
            MainThreadPoster.getHandlerPostUI(new ShowListScrollRunnable(this));
        }
        else {
            MainThreadPoster.getHandlerPostUI(new HideListScrollRunnable(this));
        }
    }
}
