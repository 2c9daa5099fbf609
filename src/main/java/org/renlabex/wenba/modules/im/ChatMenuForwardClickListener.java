package org.renlabex.wenba.modules.im;

import android.view.View;

final class ChatMenuForwardClickListener implements View.OnClickListener {

	final ChatActivity activity;

	ChatMenuForwardClickListener(final ChatActivity activity) {

		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {

		// Leader menu, fourth item: the options popup closes before the disband confirmation opens.
		activity.popupMenu.dismiss();
		ChatActivity.showDismissDialog(activity);
	}
}
