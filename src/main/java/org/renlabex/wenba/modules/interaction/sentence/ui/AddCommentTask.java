/*
 * Applies a successful comment post. It appends the returned SentenceComment to the shared
 * comments list, adds 30 to the user's trophy number and refreshes the adapter. It then sends
 * message 3 so DetailHandler shows the reward dialog.
 */
package org.renlabex.wenba.modules.interaction.sentence.ui;

import org.seldenor.framework.response.Response;
import org.renlabex.wenba.entitys.SentenceComment;
import org.renlabex.wenba.protocol.response.ObjectResponse;

final class AddCommentTask implements Runnable {
	private final Response response;
	final AddCommentResponseListener owner;

	AddCommentTask(
			AddCommentResponseListener addcommentresponselistener,
			Response response1) {

		super();
		owner = addcommentresponselistener;
		response = response1;
	}

	@Override
	public final void run() {
		// The response must be an ObjectResponse whose result is a SentenceComment; otherwise
		// these casts throw ClassCastException.
		SentenceComment addComment = (SentenceComment) (((ObjectResponse) response).result);
		owner.activity.comments.add(addComment);
		owner.activity.app.user.setTrophyNumber(owner.activity.app.user
				.getTrophyNumber() + 30);
		owner.activity.commentAdapter.notifyDataSetChanged();
		owner.activity.handler.sendEmptyMessage(3);
	}
}
