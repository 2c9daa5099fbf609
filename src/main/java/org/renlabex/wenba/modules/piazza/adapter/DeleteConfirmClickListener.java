/*
 * Confirm-button listener for the delete dialog. It sends a PiazzaCommentActionRequest with the
 * logged-in user's id and the comment's id through RequestManager's asynchronous call.
 * DeleteCommentResponseCallback handles the answer and receives the row position so it can remove
 * that row.
 */
package org.renlabex.wenba.modules.piazza.adapter;

import android.view.View;

import org.seldenor.framework.cookie.RequestManager;
import org.renlabex.wenba.entitys.PiazzaInfoComment;
import org.renlabex.wenba.protocol.piazza.PiazzaCommentActionRequest;

final class DeleteConfirmClickListener implements View.OnClickListener {
	final PiazzaCommentAdapter adapter;
	private final PiazzaInfoComment comment;
	private final int position;

	DeleteConfirmClickListener(PiazzaCommentAdapter adapter, int position, PiazzaInfoComment comment) {
		this.adapter = adapter;
		this.position = position;
		this.comment = comment;
	}

	@Override
	public void onClick(View view) {
		RequestManager.getInstance().asynGetResponse(
				new PiazzaCommentActionRequest(adapter.app.user.getId(), comment.getId()),
				new DeleteCommentResponseCallback(this.adapter, this.position));
	}
}
