package org.renlabex.wenba.modules.im;

import android.view.View;

final class ChatMenuCopyClickListener implements View.OnClickListener {

	final ChatActivity activity;

	ChatMenuCopyClickListener(final ChatActivity activity) {

		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {

		// Leader menu, third item: the popup closes before the members to remove are requested.
		activity.popupMenu.dismiss();
		ChatActivity.requestGroupUsers(activity);
	}
}
