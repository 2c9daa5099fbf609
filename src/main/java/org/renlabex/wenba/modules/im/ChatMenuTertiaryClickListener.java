package org.renlabex.wenba.modules.im;

import android.view.View;

final class ChatMenuTertiaryClickListener implements View.OnClickListener {

	final ChatActivity activity;

	ChatMenuTertiaryClickListener(final ChatActivity activity) {

		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {

		// OK button of the disband confirmation: sends the disband request; popupMenu is not touched.
		ChatActivity.requestGroupOperation(activity);
	}
}
