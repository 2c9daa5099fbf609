/*
 * Send button handler: instead of sending inline, it posts a CommentSendRunnable through
 * MainThreadPoster, which reads the input and submits it.
 */
package org.renlabex.wenba.modules.piazza.ui;

import android.view.View;

import org.renlabex.wenba.modules.base.thread.MainThreadPoster;

final class CommentSendClickListener implements android.view.View.OnClickListener {
	final PiazzaCommentListActivity activity;

	CommentSendClickListener(PiazzaCommentListActivity piazzacommentlistactivity) {
		activity = piazzacommentlistactivity;
	}

	@Override
	public final void onClick(View view) {
		MainThreadPoster.getHandlerPostUI(new CommentSendRunnable(this));
	}
}
