package org.renlabex.wenba.modules.im;

import android.view.View;

final class ChatMenuSecondaryClickListener implements View.OnClickListener {

	final ChatActivity activity;

	ChatMenuSecondaryClickListener(final ChatActivity activity) {

		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {

		// The popup closes before emailMessage runs.
		activity.popupMenu.dismiss();
		activity.emailMessage();
	}
}
