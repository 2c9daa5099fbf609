package org.renlabex.wenba.modules.piazza.ui;

import android.view.View;

/**
 * Opens or closes the face panel through toggleFace.
 */
final class CommentListReplyClickListener implements android.view.View.OnClickListener {
	final PiazzaCommentListActivity activity;

	CommentListReplyClickListener(PiazzaCommentListActivity piazzacommentlistactivity) {
		activity = piazzacommentlistactivity;
	}

	@Override
	public final void onClick(View view) {
		activity.toggleFace();
	}
}
