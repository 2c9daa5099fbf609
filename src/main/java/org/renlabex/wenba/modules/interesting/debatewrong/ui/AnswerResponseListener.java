/*
 * Handles a successful answer submit. It adds the activity's accuracy rate of 100 or 0 to the
 * user's trophy count, then sends message 4 so the activity's handler opens the finish screen.
 */
package org.renlabex.wenba.modules.interesting.debatewrong.ui;

import org.seldenor.framework.cookie.RequestThread;
import org.seldenor.framework.cookie.ResponseListener;
import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;

final class AnswerResponseListener implements ResponseListener {
	private final DebateWrongContentActivity activity;
	AnswerResponseListener(DebateWrongContentActivity activity) {
		this.activity = activity;
	}
	@Override
	public final void onResponse(Response response, ApiRequest request, RequestThread mThread) {
    	// Example: with 40 trophies, a right answer makes the count 140 and a wrong answer leaves
    	// it at 40.
    	activity.app.user.setTrophyNumber(activity.app.user.getTrophyNumber() + activity.accuracyRate);
    	activity.handler.sendEmptyMessage(4);
	}
}
