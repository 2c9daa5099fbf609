package org.renlabex.wenba.modules.im;

import android.view.View;

final class ChatMenuForwardClickListener implements View.OnClickListener {

	final ChatActivity activity;

	ChatMenuForwardClickListener(final ChatActivity activity) {

		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {

		// The options popup closes before showPopupMenu opens the next menu.
		activity.popupMenu.dismiss();
		activity.showPopupMenu();
	}
}
