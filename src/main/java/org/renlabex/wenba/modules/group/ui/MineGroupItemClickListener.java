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

    MineGroupItemClickListener(MineGroupActivity paramGrabGroupActivity)
    {
        activity = paramGrabGroupActivity;
    }

    @Override
    public final void onItemClick(AdapterView<?> paramAnonymousAdapterView, View paramAnonymousView, int paramAnonymousInt)
    {
        activity.selectedPosition = paramAnonymousInt;
        // Indexes activity.groups by list position, so groups must stay in the order shown.
        Group localGroup = activity.groups.get(paramAnonymousInt);

        // Status 7 only shows the awaiting-verification notice. Status 1 opens the group chat, and
        // any other value offers the join dialog.
        if (7 == localGroup.getInGroupStatus()) {
            activity.handler.sendMessage(activity.handler.obtainMessage(3, "已发送申请，等待验证"));
        }
        else if (1 == localGroup.getInGroupStatus())
        {
            Intent localIntent = new Intent(activity.context, ChatActivity.class);
            localIntent.putExtra("bisType", 2);
            localIntent.putExtra("bisId", localGroup.getId());
            
            ChatObject chatObject = ChatGroupDatabase.getInstance(activity.context).getGroup(localGroup.getId(), activity.application.user.getId());
            // With no local conversation yet, a minimal ChatObject is built from the group so the
            // chat screen still gets a name and photo.
            if (chatObject == null) 
            {
                chatObject = new ChatObject();
                chatObject.id = localGroup.getId();
                chatObject.name = localGroup.getGroupName();
                chatObject.photo = localGroup.getGroupPic();
                // The issue flag is stored as a string; for example, 1 becomes "1".
                chatObject.isAuth =  localGroup.getIssueFlag() + "";
            }
            
            localIntent.putExtra("ChatObject", chatObject);
            localIntent.putExtra("name", localGroup.getGroupName());
            localIntent.putExtra("group", localGroup);
            activity.context.startActivity(localIntent);
        }
        else
        {
            MineGroupActivity.showJoinDialog(activity, localGroup);
        }
    }
}
