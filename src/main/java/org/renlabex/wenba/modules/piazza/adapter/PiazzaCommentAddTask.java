/*
 * Applies a posted comment to the piazza list. It appends the PiazzaInfoComment from the
 * ObjectResponse to the item at the stored position, adds one to that item's comment count and
 * redraws the list.
 */
package org.renlabex.wenba.modules.piazza.adapter;

import org.seldenor.framework.response.Response;
import org.renlabex.wenba.entitys.PiazzaInfo;
import org.renlabex.wenba.entitys.PiazzaInfoComment;
import org.renlabex.wenba.protocol.response.ObjectResponse;

final class PiazzaCommentAddTask implements Runnable {

	final PiazzaCommentCallback callback;
	
	private final int position;

	private final Response response;
	
	PiazzaCommentAddTask(PiazzaCommentCallback callback, int position, Response response) {
		
		this.callback = callback;
		this.position = position;
		this.response = response;
		
	}
	
	@Override
	public void run() {

		// The position was captured when the callback was created; the list is indexed again only
		// now, when the task runs.
		PiazzaInfo piazza = callback.adapter.piazzaList.get(position);

		// The response must be an ObjectResponse whose result is a PiazzaInfoComment, or these
		// casts throw.
		PiazzaInfoComment comment = (PiazzaInfoComment) (((ObjectResponse) response).result);

		// 评论的个数增加1
		piazza.getComments().add(comment);
		piazza.setCommentNum(piazza.getCommentNum() + 1);

		// 刷新界面
		callback.adapter.notifyDataSetChanged();

	}

}
