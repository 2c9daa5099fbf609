package org.renlabex.wenba.modules.piazza.ui;

import android.view.View;

/**
 * Opens the input bar and the soft keyboard through showInputKeyboard.
 */
final class CommentListReplyClickListener implements android.view.View.OnClickListener {
	final PiazzaCommentListActivity activity;

	CommentListReplyClickListener(PiazzaCommentListActivity piazzacommentlistactivity) {
		activity = piazzacommentlistactivity;
	}

	@Override
	public final void onClick(View view) {
		activity.showInputKeyboard();
	}
}
