package org.renlabex.wenba.modules.im;

import android.view.View;

final class ChatMenuDeleteClickListener implements View.OnClickListener {

	final ChatActivity activity;

	ChatMenuDeleteClickListener(final ChatActivity activity) {

		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {

		// The popup closes first, then the delete confirmation opens.
		activity.popupMenu.dismiss();
		activity.deleteMessagesDialog();
	}
}
