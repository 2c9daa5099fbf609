/*
 * Item click listener for the comment list of PiazzaCommentListActivity; onItemClick has an empty
 * body, so a tap on a row has no effect here.
 */
package org.renlabex.wenba.modules.piazza.ui;

import android.view.View;
import android.widget.AdapterView;

final class CommentItemClickListener implements android.widget.AdapterView.OnItemClickListener {
	final PiazzaCommentListActivity activity;

	CommentItemClickListener(PiazzaCommentListActivity piazzacommentlistactivity) {
		activity = piazzacommentlistactivity;
	}

	@Override
	public final void onItemClick(AdapterView<?> adapterview, View view, int i, long l) {
	}
}
