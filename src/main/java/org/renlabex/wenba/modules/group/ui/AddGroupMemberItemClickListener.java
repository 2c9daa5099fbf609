/*
 * Reacts to a tap on a row of AddGroupMemberActivity's list by the tapped User's in-group status.
 * Status 1 toasts "already a group member", 7 toasts "application sent, awaiting verification",
 * and any other value opens the invite dialog for that user and position.
 */
package org.renlabex.wenba.modules.group.ui;

import android.view.View;
import android.widget.AdapterView;

import org.renlabex.wenba.entitys.User;
import org.renlabex.wenba.modules.base.click.SafeItemClickListener;
import org.renlabex.wenba.modules.base.toast.ToastHelper;

final class AddGroupMemberItemClickListener extends SafeItemClickListener {
    final AddGroupMemberActivity activity;
    AddGroupMemberItemClickListener(AddGroupMemberActivity activity) {
        this.activity = activity;
    }


    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position) {
        // Reads from the activity's adapter, so position must index that adapter's items.
        User member = (User) activity.adapter.getItem(position);
        if (1 == member.getInGroupStatus()) {
            ToastHelper.getHandlerToastUI(activity.context, "该用户已是小组成员");
        } else if (7 == member.getInGroupStatus()) {
            ToastHelper.getHandlerToastUI(activity.context, "已发送申请，等待验证");
        } else {
            AddGroupMemberActivity.showInviteDialog(activity, activity.group, member, position);
        }
    }
}
