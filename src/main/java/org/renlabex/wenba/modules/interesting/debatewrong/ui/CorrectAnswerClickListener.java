/*
 * Handles a tap on the "correct" button. The answer counts as right only when the question's
 * isCorrect value is "1"; that choice sets yesWrong and an accuracy rate of 100 or 0. It then
 * submits the user id, the question id, the rate as a string and yesWrong, and keeps the request
 * thread on the activity.
 */
package org.renlabex.wenba.modules.interesting.debatewrong.ui;

import android.view.View;

import org.seldenor.framework.cookie.RequestManager;
import org.renlabex.wenba.protocol.challenge.debatewrong.DebateWrongSubmitRequest;

final class CorrectAnswerClickListener implements View.OnClickListener {
	private final DebateWrongContentActivity activity;
	CorrectAnswerClickListener(DebateWrongContentActivity activity) {
		this.activity = activity;
	}
	@Override
	public final void onClick(View v) {
		// One answer at a time: a tap on either button before the reply is dropped.
		if (activity.submitThread != null && activity.submitThread.isAlive()) {
			return;
		}
		if (activity.debateWrongInfo.getIsCorrect().equals("1")) {
			activity.yesWrong = "yes";
			activity.accuracyRate = 100;
		} else {
			activity.yesWrong = "no";
			activity.accuracyRate = 0;
		}
		// Storing the returned thread is what lets the guard above drop further taps until this
		// submit ends.
		activity.submitThread = RequestManager.getInstance().asynGetResponse(
				new DebateWrongSubmitRequest(activity.app.user.getId(), activity.debateWrongInfo.getId(),
						String.valueOf(activity.accuracyRate), activity.yesWrong),
				new AnswerResponseListener(activity));
	}
}
