/*
 * Send-button handler that does no work itself. It hands a CommentSendRunnable, bound to this
 * listener and through it to the CommentListActivity, to MainThreadPoster.getHandlerPostUI.
 */
package org.renlabex.wenba.modules.accumulation;

import android.view.View;

import org.renlabex.wenba.modules.base.thread.MainThreadPoster;

final class CommentSendClickListener implements View.OnClickListener {
	final CommentListActivity activity;
	
	CommentSendClickListener(final CommentListActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onClick(View v) {
		MainThreadPoster.getHandlerPostUI(new CommentSendRunnable(CommentSendClickListener.this));
	}
}
