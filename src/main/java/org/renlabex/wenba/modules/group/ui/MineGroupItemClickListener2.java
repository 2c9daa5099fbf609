/*
 * Handles a tap on a group in MineGroupActivity's search results by its in-group status. Status 7
 * toasts "application sent, awaiting verification", 1 opens ChatActivity for the group, and any
 * other value shows the join dialog.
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

final class MineGroupItemClickListener2 extends SafeItemClickListener {
    final MineGroupActivity activity;
    MineGroupItemClickListener2(MineGroupActivity activity) {
        this.activity = activity;
    }


    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position) {
        // Stored first so GroupApplyResponseListener can later mark this same entry as status 7.
        activity.selectedPosition = position;
        // Indexes searchResults directly with the position that was passed in.
        Group group = activity.searchResults.get(position);
        if (7 == group.getInGroupStatus()) {
            activity.handler.sendMessage(activity.handler.obtainMessage(3, "已发送申请，等待验证"));
        } else if (1 == group.getInGroupStatus()) {
            Intent intent = new Intent(activity.context, ChatActivity.class);
            intent.putExtra("bisType", 2);
            intent.putExtra("bisId", group.getId());
            // Uses the locally stored chat for this group and user when one exists, so its saved
            // fields are passed to ChatActivity.
            ChatObject chatObject = ChatGroupDatabase.getInstance(activity.context).getGroup(
                    group.getId(), activity.application.user.getId());
            if (chatObject == null) {
                chatObject = new ChatObject();
                chatObject.id = group.getId();
                chatObject.name = group.getGroupName();
                chatObject.photo = group.getGroupPic();
                // issueFlag becomes its decimal string, so 1 becomes "1".
                chatObject.isAuth = group.getIssueFlag() + "";
            }
            intent.putExtra("ChatObject", chatObject);
            intent.putExtra("name", group.getGroupName());
            intent.putExtra("group", group);
            activity.context.startActivity(intent);
        } else {
            MineGroupActivity.showJoinDialog(activity, group);
        }
    }
}
