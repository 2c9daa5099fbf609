package org.renlabex.wenba.modules.im;

import android.view.View;

final class ChatMenuSecondaryClickListener implements View.OnClickListener {

	final ChatActivity activity;

	ChatMenuSecondaryClickListener(final ChatActivity activity) {

		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {

		// Member menu, second item: the popup closes before the quit request is sent.
		activity.popupMenu.dismiss();
		ChatActivity.requestGroupStatus(activity);
	}
}
