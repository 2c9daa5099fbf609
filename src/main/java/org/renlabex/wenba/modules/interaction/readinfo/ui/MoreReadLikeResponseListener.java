/*
 * Runs after a successful praise. It queues a "like succeeded" message, adds one to the praised
 * answer's count in the activity's answers list, and then asks for a redraw.
 */
package org.renlabex.wenba.modules.interaction.readinfo.ui;

import org.seldenor.framework.cookie.RequestThread;
import org.seldenor.framework.cookie.ResponseListener;
import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;
import org.renlabex.wenba.entitys.ReadInfoAnswer;

final class MoreReadLikeResponseListener implements ResponseListener {
	final MoreReadAnswerActivity activity;
	/**
	 * Index into activity.answers of the praised answer; it must still point at that answer when
	 * the response arrives.
	 */
	private final int position;

	MoreReadLikeResponseListener(MoreReadAnswerActivity outerinstance, int position) {
		activity = outerinstance;
		this.position = position;
	}

	@Override
	public final void onResponse(Response response, ApiRequest request, RequestThread requestThread) {
		activity.handler.sendMessage(activity.handler.obtainMessage(0, "点赞成功！"));
		ReadInfoAnswer entity = activity.answers.get(position);
		// The count is stored as text, so it is parsed, incremented and written back; for example
		// "4" becomes "5", and a non-numeric value throws NumberFormatException.
		entity.setZanNumber(String.valueOf(Integer.parseInt(entity.getZanNumber()) + 1));
		activity.handler.sendEmptyMessage(1);
	}
}
