package org.renlabex.wenba.modules.im;

import android.view.View;

final class ChatMenuDeleteClickListener implements View.OnClickListener {

	final ChatActivity activity;

	ChatMenuDeleteClickListener(final ChatActivity activity) {

		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {

		// Member menu, first item: the popup closes first, then the member list is requested.
		activity.popupMenu.dismiss();
		ChatActivity.requestGroupMember(activity);
	}
}
