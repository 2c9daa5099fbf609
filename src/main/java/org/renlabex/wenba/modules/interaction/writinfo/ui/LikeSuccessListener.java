/*
 * Success callback for praising one answer, built with that answer's list position: it toasts a
 * success text, raises that answer's like count by one and asks the adapter to redraw.
 */
package org.renlabex.wenba.modules.interaction.writinfo.ui;

import org.seldenor.framework.cookie.RequestThread;
import org.seldenor.framework.cookie.ResponseListener;
import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;
import org.renlabex.wenba.entitys.WritInfoAnswer;

final class LikeSuccessListener implements ResponseListener {

	final MoreWritAnswerActivity activity;
	private final int position;
	
	LikeSuccessListener(MoreWritAnswerActivity activity,int position) {
		this.activity = activity;
		this.position = position;
	}
	
	@Override
	public void onResponse(Response response, ApiRequest request, RequestThread sender) {
		activity.handler.sendMessage(activity.handler.obtainMessage(0, "点赞成功！"));
		WritInfoAnswer info = activity.answers.get(position);
		// The count is kept as a string, so it is parsed, incremented and written back, for
		// example "7" becomes "8"; a non-numeric value makes parseInt throw.
		info.setZanNumber(String.valueOf(Integer.parseInt(info.getZanNumber())+1));
		activity.handler.sendEmptyMessage(1);
	}

}
