/*
 * Applies a newly posted comment to the card at a given list position: it appends the Comment
 * carried in an ObjectResponse, bumps the card's comment count, redraws the adapter, then notifies
 * an optional CommentListener.
 */
package org.renlabex.wenba.modules.accumulation.adapter;

import org.seldenor.framework.response.Response;
import org.renlabex.wenba.entitys.Comment;
import org.renlabex.wenba.entitys.ReadCardInfo;
import org.renlabex.wenba.protocol.response.ObjectResponse;

final class CommentAddRunnable implements Runnable {
	private final int position;
	private final Response response;
	final CommentResponseCallback parent;

	CommentAddRunnable(CommentResponseCallback parent, int position,
			Response response) {
		this.parent = parent;
		this.position = position;
		this.response = response;
	}

	@Override
	public void run() {
		// position was captured when the request was made, so it must still index readCards when
		// this runs.
		ReadCardInfo cardInfo = parent.adapter.readCards.get(position);
		Comment comment = (Comment) ((ObjectResponse) response).result;
		cardInfo.getComments().add(comment);
		cardInfo.setCommentNum(cardInfo.getCommentNum() + 1);
		parent.adapter.notifyDataSetChanged();
		if (parent.adapter.commentListener != null) {
			parent.adapter.commentListener.onCommentListener();
		}
	}
}
