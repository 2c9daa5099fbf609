package org.renlabex.wenba.modules.im;

import android.view.View;

final class ChatMenuTertiaryClickListener implements View.OnClickListener {

	final ChatActivity activity;

	ChatMenuTertiaryClickListener(final ChatActivity activity) {

		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {

		// Calls openClassroom without dismissing popupMenu first.
		activity.openClassroom();
	}
}
