package org.renlabex.wenba.modules.im;

import android.view.View;

final class ChatOptionsClickListener implements View.OnClickListener {

	final ChatActivity activity;

	ChatOptionsClickListener(final ChatActivity activity) {

		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		
		// The clicked view itself, not the activity, is handed to showPopupMenu.
		ChatActivity.showPopupMenu(activity, v);
	}
}
