/*
 * Sends a group invitation for one user once the invite dialog's verification text passes the
 * activity's check. The group, the user and the row position are fixed when the listener is
 * created.
 */
package org.renlabex.wenba.modules.group.ui;

import android.view.View;

import org.renlabex.wenba.entitys.Group;
import org.renlabex.wenba.entitys.User;

final class InviteMemberClickListener implements View.OnClickListener {
	final AddGroupMemberActivity activity;
	private final Group group;
	private final User user;
	private final int position;

	InviteMemberClickListener(AddGroupMemberActivity activity, Group group, User user, int position) {
		this.activity = activity;
		this.group = group;
		this.user = user;
		this.position = position;
	}

	@Override
	public final void onClick(View arg0) {
		// 如果验证通过，邀请好友
		if (AddGroupMemberActivity.checkVerifyInfo(activity, activity.inviteDialog.getVerifyInfo())) {
			// The row position is passed along so the response listener can later mark that same
			// row as invited.
			AddGroupMemberActivity.sendInvitation(activity, activity.inviteDialog.getVerifyInfo(), user.getId(), position, group.getId());
		}
	}
	
}
