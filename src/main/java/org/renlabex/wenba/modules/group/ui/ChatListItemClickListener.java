/*
 * Opens the tapped entry of MineGroupActivity's chat list, with the type of the entry's last
 * message choosing the path. Types 5, -2 and 10 send a query for that message's id. Any other type
 * starts ChatActivity with bisType 2, the chat id, the ChatObject, its name and a Group rebuilt
 * from the chat's fields.
 */
package org.renlabex.wenba.modules.group.ui;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import org.renlabex.wenba.entitys.ChatObject;
import org.renlabex.wenba.entitys.Group;
import org.renlabex.wenba.modules.base.click.SafeItemClickListener;
import org.renlabex.wenba.modules.im.ChatActivity;

final class ChatListItemClickListener extends SafeItemClickListener {
    final MineGroupActivity activity;
    ChatListItemClickListener(MineGroupActivity activity) {
        this.activity = activity;
    }


    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position) {
        // The branch below reads the last element of messageList, so an empty list throws
        // IndexOutOfBoundsException.
        ChatObject chatObject = (ChatObject) parent.getItemAtPosition(position);
        // system messages (types 5, -2, 10) are handled separately instead of opening the chat
        if (chatObject.messageList.get(chatObject.messageList.size() - 1).getMsgType() == 5
                || chatObject.messageList.get(chatObject.messageList.size() - 1).getMsgType() == -2
                || chatObject.messageList.get(chatObject.messageList.size() - 1).getMsgType() == 10) {
            MineGroupActivity.sendQuery(activity, chatObject.messageList
                    .get(chatObject.messageList.size() - 1).getId());
        } else {
            Intent intent = new Intent(activity.context, ChatActivity.class);
            // bisType 2 is the same value MineGroupItemClickListener2 sends when it opens a group
            // chat.
            intent.putExtra("bisType", 2);
            intent.putExtra("bisId", chatObject.id);
            intent.putExtra("ChatObject", chatObject);
            intent.putExtra("name", chatObject.name);
            // Only the id, name, picture, leader and the three textbook codes are copied; other
            // Group fields keep whatever new Group() gives them.
            Group group = new Group();
            group.setId(chatObject.id);
            group.setGroupName(chatObject.name);
            group.setGroupPic(chatObject.photo);
            group.setLeaderId(chatObject.leaderId);
            group.setTextbookSemesterCode(chatObject.textbookSemesterCode);
            group.setTextbookGradeCode(chatObject.textbookGradeCode);
            group.setTextbookTypeCode(chatObject.textbookTypeCode);
            intent.putExtra("group", group);
            activity.context.startActivity(intent);
        }
    }
}
