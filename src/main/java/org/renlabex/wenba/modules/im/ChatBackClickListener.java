/*
 * Ends the chat screen on any click by calling finish on the ChatActivity given at construction.
 * No state is saved first.
 */
package org.renlabex.wenba.modules.im;

import android.view.View;

/**
 * 返回按钮点击监听器
 */
final class ChatBackClickListener implements View.OnClickListener {

	final ChatActivity activity;

	ChatBackClickListener(final ChatActivity activity) {

		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {

		activity.finish();
	}
}
