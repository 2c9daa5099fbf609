/*
 * Receives the response to the delete request sent by DeleteConfirmClickListener. It does not
 * inspect the response. It shows a "删除成功" (deleted) toast and posts a DeleteCommentRunnable, which
 * removes the comment at the captured position.
 */
package org.renlabex.wenba.modules.piazza.adapter;

import org.seldenor.framework.cookie.RequestThread;
import org.seldenor.framework.cookie.ResponseListener;
import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;
import org.renlabex.wenba.modules.base.thread.MainThreadPoster;
import org.renlabex.wenba.modules.base.toast.ToastHelper;

final class DeleteCommentResponseCallback implements ResponseListener {
	final PiazzaCommentAdapter adapter;
	private final int position;

	DeleteCommentResponseCallback(PiazzaCommentAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onResponse(Response response, ApiRequest request, RequestThread requestThread) {
		ToastHelper.getHandlerToastUI(this.adapter.context, "删除成功");
		// Removal is posted through MainThreadPoster because adapter data changes and
		// notifyDataSetChanged belong on the UI thread.
		MainThreadPoster.getHandlerPostUI(new DeleteCommentRunnable(this, this.position));
	}
}
