package org.renlabex.wenba.modules.im;

import android.view.View;

final class ChatMenuClearClickListener implements View.OnClickListener {

	final ChatActivity activity;

	ChatMenuClearClickListener(final ChatActivity activity) {

		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {

		// Leader menu, first item: the popup closes first, then the member list is requested, the same
		// as the member menu's first item.
		activity.popupMenu.dismiss();
		ChatActivity.requestGroupMember(activity);
	}
}
