package org.renlabex.wenba.modules.im;

import android.view.View;

final class ChatMenuCopyClickListener implements View.OnClickListener {

	final ChatActivity activity;

	ChatMenuCopyClickListener(final ChatActivity activity) {

		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {

		// The popup closes before copyMessage runs.
		activity.popupMenu.dismiss();
		activity.copyMessage();
	}
}
