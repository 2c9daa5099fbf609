package org.renlabex.wenba.modules.im;

import android.view.View;

final class ChatMenuClearClickListener implements View.OnClickListener {

	final ChatActivity activity;

	ChatMenuClearClickListener(final ChatActivity activity) {

		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {

		// The popup closes first, then the delete confirmation opens, the same as the delete item.
		activity.popupMenu.dismiss();
		activity.deleteMessagesDialog();
	}
}
