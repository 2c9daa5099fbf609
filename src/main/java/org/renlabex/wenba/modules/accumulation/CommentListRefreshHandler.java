/*
 * Handler callback that ends the pull-to-refresh animation on the comment list when it gets
 * message 1.
 */
package org.renlabex.wenba.modules.accumulation;

import android.os.Handler;
import android.os.Message;

final class CommentListRefreshHandler implements Handler.Callback {
    final CommentListActivity activity;

    CommentListRefreshHandler(CommentListActivity activity) {
        super();
        this.activity = activity;
    }

    public final boolean handleMessage(Message message) {
        // Any message code other than 1 is ignored.
        switch (message.what) {
            case 1: {
                this.activity.pullListView.onRefreshComplete();
            }
        }

        // Returning false means the message was not consumed here, so the Handler may still run
        // its own handleMessage.
        return false;
    }
}
