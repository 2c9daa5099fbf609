/*
 * Click handler that leaves the comment page through finishWithResult on PiazzaCommentListActivity
 * rather than a plain finish.
 */
package org.renlabex.wenba.modules.piazza.ui;

import android.view.View;

final class CommentListClickListener implements android.view.View.OnClickListener {
	final PiazzaCommentListActivity activity;

	CommentListClickListener(PiazzaCommentListActivity piazzacommentlistactivity) {
		activity = piazzacommentlistactivity;
	}

	@Override
	public final void onClick(View view) {
		activity.finishWithResult();
	}
}
