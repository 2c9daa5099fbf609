/*
 * Success callback for the writing submission. It sends message 0 with a success text promising
 * 200 points, adds 200 to the cached user's trophy count (350 becomes 550), and then sends message
 * 1.
 */
package org.renlabex.wenba.modules.interaction.writinfo.ui;

import org.seldenor.framework.cookie.RequestThread;
import org.seldenor.framework.cookie.ResponseListener;
import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;

final class SubmitResponseListener implements ResponseListener {
	final WritInfoDetailActivity activity;

	SubmitResponseListener(WritInfoDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onResponse(Response response, ApiRequest request,
			RequestThread requestThread) {
		activity.handler.sendMessage(activity.handler.obtainMessage(0, "提交成功，获得200分！"));
		activity.app.user.setTrophyNumber(activity.app.user.getTrophyNumber() + 200);
		activity.handler.sendEmptyMessage(1);
	}
}
