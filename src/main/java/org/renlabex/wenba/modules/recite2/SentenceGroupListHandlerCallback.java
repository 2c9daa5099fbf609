/*
 * Maps message 0 to an adapter refresh after knowledgeList changes and message 1 to ending the
 * pull indicator. Returning false lets the Handler's own handleMessage run as well.
 */
package org.renlabex.wenba.modules.recite2;

import android.os.Handler;
import android.os.Message;

final class SentenceGroupListHandlerCallback implements Handler.Callback {
    final SentenceGroupListActivity activity;

    SentenceGroupListHandlerCallback(SentenceGroupListActivity activity) {
        this.activity = activity;
    }

    public final boolean handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                this.activity.adapter.notifyDataSetChanged();
                break;
            case 1:
                this.activity.listView.onRefreshComplete();
                break;
        }
        return false;
    }
}
