/*
 * Opens the add-member screen for the chat's group. The options popup is dismissed first, then
 * AddGroupMemberActivity starts with the activity's group under the extra key "group".
 */
package org.renlabex.wenba.modules.im;

import android.content.Intent;
import android.view.View;

import org.renlabex.wenba.modules.group.ui.AddGroupMemberActivity;

final class AddGroupMemberClickListener implements View.OnClickListener {

	final ChatActivity activity;

	AddGroupMemberClickListener(final ChatActivity activity) {

		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {

		activity.popupMenu.dismiss();
		Intent intent = new Intent(activity.context, AddGroupMemberActivity.class);
		intent.putExtra("group", activity.group);
		activity.startActivity(intent);
	}
}
