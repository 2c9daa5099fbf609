/*
 * Handles a click on a GroupInviteAdapter row according to the bound user's in-group status.
 * Status 3 opens InviteGroupFriendsActivity with the user and the adapter's group as the "user"
 * and "group" extras, status 7 shows a toast, and any other status does nothing.
 */
package org.renlabex.wenba.modules.group.adapter;

import android.content.Intent;

import org.renlabex.wenba.entitys.User;
import org.renlabex.wenba.modules.base.click.SafeClickListener;
import org.renlabex.wenba.modules.base.toast.ToastHelper;
import org.renlabex.wenba.modules.group.ui.InviteGroupFriendsActivity;

final class InviteClickListener extends SafeClickListener {
	private final User user;
	final GroupInviteAdapter adapter;

	InviteClickListener(GroupInviteAdapter adapter, User user) {
		this.adapter = adapter;
		this.user = user;
	}

	@Override
	public final void onClick() {
		// The intent is built before the status check, so it goes unused unless the status is 3.
		Intent i = new Intent();
		i.putExtra("user", user);
		i.putExtra("group", adapter.group);
		if (3 == user.getInGroupStatus()) {//已经在本小组
			i.setClass(adapter.context, InviteGroupFriendsActivity.class);
			adapter.context.startActivity(i);
		} else if (7 == user.getInGroupStatus()) {
			//发送申请，等待验证
			ToastHelper.getHandlerToastUI(adapter.context, "已发送申请，等待验证");
		}
	}
}
