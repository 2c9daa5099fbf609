/*
 * Handles taps in the my-groups list by the group's membership status. Status 7 posts the
 * waiting-for-approval prompt as message 3. Status 1 opens ChatActivity for the group. Any other
 * status opens the join dialog.
 */
package org.renlabex.wenba.modules.group.ui;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import org.renlabex.wenba.database.ChatGroupDatabase;
import org.renlabex.wenba.entitys.ChatObject;
import org.renlabex.wenba.entitys.Group;
import org.renlabex.wenba.modules.base.click.SafeItemClickListener;
import org.renlabex.wenba.modules.im.ChatActivity;

/**
 * 我的小组条目点击事件
 */
final class MineGroupItemClickListener extends SafeItemClickListener
{
	final MineGroupActivity activity;

    MineGroupItemClickListener(MineGroupActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View v, int position)
    {
        // Recorded on every tap, even when the tap only produces a prompt.
        activity.selectedPosition = position;
        Group group = activity.groups.get(position);

        if (7 == group.getInGroupStatus()) {
            activity.handler.sendMessage(activity.handler.obtainMessage(3, "已发送申请，等待验证"));
        }
        else if (1 == group.getInGroupStatus())
        {
            Intent intent = new Intent(activity.context, ChatActivity.class);
            intent.putExtra("bisType", 2);
            intent.putExtra("bisId", group.getId());
            
            // Reuses the stored conversation when one exists. Otherwise it builds a minimal
            // ChatObject from the group's id, name, picture and issue flag.
            ChatObject chatObject = ChatGroupDatabase.getInstance(activity.context).getGroup(group.getId(), activity.application.user.getId());
            if (chatObject == null) 
            {
                chatObject = new ChatObject();
                chatObject.id = group.getId();
                chatObject.name = group.getGroupName();
                chatObject.photo = group.getGroupPic();
                // isAuth is a String, so the flag is converted by appending an empty string; for
                // example, 1 becomes "1".
                chatObject.isAuth =  group.getIssueFlag() + "";
            }
            
            intent.putExtra("ChatObject", chatObject);
            intent.putExtra("name", group.getGroupName());
            intent.putExtra("group", group);
            activity.context.startActivity(intent);
        }
        else
        {
            MineGroupActivity.showJoinDialog(activity, group);
        }
    }
}
