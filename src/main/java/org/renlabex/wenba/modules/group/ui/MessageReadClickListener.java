/*
 * On click, sets the captured message's type to -2, saves it through GroupMessageDatabase and
 * sends message 6 so the activity reloads messages. Type -2 is one of the types
 * ChatListItemClickListener routes to sendQuery.
 */
package org.renlabex.wenba.modules.group.ui;

import android.view.View;

import org.renlabex.wenba.database.GroupMessageDatabase;
import org.renlabex.wenba.entitys.Message;

final class MessageReadClickListener implements android.view.View.OnClickListener {
    final MineGroupActivity activity;
    private final Message message;
    MessageReadClickListener(MineGroupActivity activity, Message message) {
        this.activity = activity;
        this.message = message;
    }


    @Override
    public final void onClick(View v) {
        message.setMsgType(-2);
        GroupMessageDatabase.getInstance(activity.context).updateMessage(message);
        activity.handler.sendEmptyMessage(6);
    }
}
