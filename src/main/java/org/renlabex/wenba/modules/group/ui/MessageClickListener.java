/*
 * On click, runs processMessage on the message captured at construction with action "1", the value
 * JoinMessageResponseListener takes as its only write path.
 */
package org.renlabex.wenba.modules.group.ui;

import android.view.View;

import org.renlabex.wenba.entitys.Message;

final class MessageClickListener implements android.view.View.OnClickListener {
    final MineGroupActivity activity;
    private final Message message;
    MessageClickListener(MineGroupActivity activity, Message message) {
        this.activity = activity;
        this.message = message;
    }


    @Override
    public final void onClick(View v) {
        activity.processMessage(message, "1");
    }
}
