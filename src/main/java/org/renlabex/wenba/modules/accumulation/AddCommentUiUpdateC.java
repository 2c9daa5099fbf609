/*
 * Applies an added comment to the activity. It appends the returned Comment to the shared comments
 * list, notifies the adapter, and raises memoryCardInfo's count by one, then shows the new count
 * in the label.
 */
package org.renlabex.wenba.modules.accumulation;

import org.seldenor.framework.response.Response;
import org.renlabex.wenba.entitys.Comment;
import org.renlabex.wenba.protocol.response.ObjectResponse;

final class AddCommentUiUpdateC implements Runnable {
	final AddCommentResponseC owner;
	private final Response response;

	AddCommentUiUpdateC(AddCommentResponseC owner, Response response) {
		this.owner = owner;
		this.response = response;
	}

	@Override
	public final void run() {
		// A null reply, or an ObjectResponse whose result is not a Comment, returns here and
		// changes nothing.
		if (!(this.response instanceof ObjectResponse) || !(((ObjectResponse) this.response).result instanceof Comment)) {
			return;
		}
		CommentListActivity.markCommentChanged(this.owner.activity);
		Comment comment = (Comment) ((ObjectResponse) this.response).result;
		this.owner.activity.comments.add(comment);
		this.owner.activity.adapter.notifyDataSetChanged();
		// The label reads the count back after the set. For example, a count of 7 becomes 8, and
		// the label shows 共8条评论.
		this.owner.activity.memoryCardInfo.setCommentNum(this.owner.activity.memoryCardInfo.getCommentNum() + 1);
		this.owner.activity.commentCountView.setText("共" + this.owner.activity.memoryCardInfo.getCommentNum() + "条评论");
	}
}
