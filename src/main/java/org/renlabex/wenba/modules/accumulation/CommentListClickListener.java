/*
 * Click handler that toggles the comment input area of its CommentListActivity by calling
 * switchInput.
 */
package org.renlabex.wenba.modules.accumulation;

import android.view.View;

final class CommentListClickListener implements View.OnClickListener {
	final CommentListActivity activity;
	
	CommentListClickListener(CommentListActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.switchInput();
	}
}
