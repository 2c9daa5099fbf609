/*
 * Handles taps on the member list in DeleteGroupUserDetailActivity. It opens a confirmation dialog
 * for deleting the tapped member and skips the signed-in user's own row. Confirm passes the row
 * position on to DeleteUserConfirmListener; cancel goes to a listener that does nothing.
 */
package org.renlabex.wenba.modules.group.ui;

import android.view.View;
import android.widget.AdapterView;

import org.renlabex.wenba.R;
import org.renlabex.wenba.entitys.User;
import org.renlabex.wenba.modules.base.click.SafeItemClickListener;
import org.renlabex.wenba.modules.dialog.AddContingentMemberVerifyDialog;

final class DeleteGroupUserItemClickListener extends SafeItemClickListener
{
	final DeleteGroupUserDetailActivity activity;
	
	DeleteGroupUserItemClickListener(DeleteGroupUserDetailActivity activity)
	{
		this.activity = activity;
	}

    @Override
    public final void onItemClick(AdapterView<?> parent, View v, int position)
    {
        User member = (User)activity.userAdapter.getItem(position);
        // A user cannot remove themselves: their own row returns without a dialog. member.getId()
        // must not be null here, or equals throws.
        if (member.getId().equals(activity.application.user.getId()))
        {
            return;
        }

        // The dialog is kept in activity.userManager. The confirm listener captures the tapped
        // position, which is mapped back to a member only when deletion starts.
        activity.userManager = new AddContingentMemberVerifyDialog(activity.context, R.style.add_contingent_verify_dialog).setCancelButton("取消", -1, new DeleteUserCancelListener(this))
                .setOkButton("确定", -1, new DeleteUserConfirmListener(this, position));
        activity.userManager.setTitle(-1, "删除提示");
        activity.userManager.setMessage("你确定删除成员【" + member.getNickName() + "】吗？");
        activity.userManager.getWindow().setWindowAnimations(R.style.addGroupMemberTipsDialog);
        activity.userManager.show();
    }
}
