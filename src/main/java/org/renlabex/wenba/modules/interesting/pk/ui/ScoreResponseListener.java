/*
 * Applies the server's reply to a submitted answer. The round's score is added to the user's
 * trophies, one unit of currency is taken off if the score is below the opponent's, and then the
 * handler is told to open the finish screen.
 */
package org.renlabex.wenba.modules.interesting.pk.ui;

import org.seldenor.framework.cookie.RequestThread;
import org.seldenor.framework.cookie.ResponseListener;
import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;

final class ScoreResponseListener implements ResponseListener {
	/**
	 * Carried from submitAnswer, because the response itself is not read for the score.
	 */
	final private int score;
	final PkRandomContentActivity activity;

	ScoreResponseListener(PkRandomContentActivity activity, int score) {
		this.activity = activity;
		this.score = score;
	}

	public final void onResponse(Response response, ApiRequest request, RequestThread thread) {
		activity.app.user.setTrophyNumber(activity.app.user.getTrophyNumber() + score);
		//如果输了，则扣一个学币
		if (score < Integer.parseInt(activity.robotInfo.getScoreInterval())) {
			activity.app.user.setCurrency(activity.app.user.getCurrency() - 1.0F);
		}
		// Code 4 makes PkRandomContentHandler start PkFinishActivity.
		activity.handler.sendEmptyMessage(4);
	}
}
