/*
 * Treats a shrinking layout height on the comment screen as the keyboard opening and posts
 * ShowListTask to the main thread. Any other change, including an unchanged height, posts
 * HideListTask.
 */
package org.renlabex.wenba.modules.piazza.ui;

import org.renlabex.wenba.modules.base.thread.MainThreadPoster;
import org.renlabex.wenba.modules.base.view.resize.ResizeListener;

final class KeyboardResizeListener implements ResizeListener {
    final PiazzaCommentListActivity activity;

    KeyboardResizeListener(PiazzaCommentListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void OnResize(int w, int h, int oldw, int oldh) {
        if (h < oldh) {// 键盘打开
            MainThreadPoster.getHandlerPostUI(new ShowListTask(this));
        } else {// 键盘关闭
            MainThreadPoster.getHandlerPostUI(new HideListTask(this));
        }
    }
}
