/*
 * Runs on the UI thread after a comment is accepted, posted by CommentSubmitResponseListener; it
 * appends the returned comment, refreshes the list and raises the shown count.
 */
package org.renlabex.wenba.modules.piazza.ui;

import org.seldenor.framework.response.Response;
import org.renlabex.wenba.entitys.PiazzaInfoComment;
import org.renlabex.wenba.protocol.response.ObjectResponse;

final class CommentAddRunnable implements Runnable {

	final CommentSubmitResponseListener outer;
	private final Response response;

	CommentAddRunnable(CommentSubmitResponseListener commentsubmitresponselistener, Response response1) {
		outer = commentsubmitresponselistener;
		response = response1;
	}

	@Override
	public final void run() {
		// Comments changed, so finishing returns RESULT_OK with the post's position.
		outer.activity.markResultOk();
		// The response must be an ObjectResponse whose result is a PiazzaInfoComment, or the cast
		// throws.
		PiazzaInfoComment piazzainfocomment = (PiazzaInfoComment) ((ObjectResponse) response).result;
		outer.activity.comments.add(piazzainfocomment);
		outer.activity.commentAdapter.notifyDataSetChanged();
		// The count goes up by one from the stored value, e.g. 4 becomes 5, and the label is
		// rebuilt from that number.
		outer.activity.piazzaInfo.setCommentNum(1 + outer.activity.piazzaInfo.getCommentNum());
		outer.activity.commentCountText.setText((new StringBuilder(
				"\u5171")).append(outer.activity.piazzaInfo.getCommentNum()).append("\u6761\u8bc4\u8bba").toString());
	}
}
