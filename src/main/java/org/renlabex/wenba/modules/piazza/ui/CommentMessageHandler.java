/*
 * Handler callback for the comment list: message 1 ends the pull-to-refresh animation, and every
 * other code is ignored.
 */
package org.renlabex.wenba.modules.piazza.ui;

import android.os.Handler;
import android.os.Message;

final class CommentMessageHandler implements Handler.Callback {
    final PiazzaCommentListActivity activity;

    CommentMessageHandler(PiazzaCommentListActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case 1: // 刷新完成
                activity.listView.onRefreshComplete();
                break;
            default:
                break;
        }
        // Returning false means the Handler still runs its own handleMessage after this callback.
        return false;
    }
}
