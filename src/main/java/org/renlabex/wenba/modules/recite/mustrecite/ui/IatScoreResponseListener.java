/*
 * After the score upload succeeds, adds trophies to the current user and then sends message 1 so
 * the activity's handler opens the finish screen.
 */
package org.renlabex.wenba.modules.recite.mustrecite.ui;

import android.text.TextUtils;

import org.seldenor.framework.cookie.RequestThread;
import org.seldenor.framework.cookie.ResponseListener;
import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;

final class IatScoreResponseListener implements ResponseListener {
	
	final MustReciteIatActivity activity;
	
	IatScoreResponseListener(MustReciteIatActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(Response response, ApiRequest obj, RequestThread level) {
		// With no stored score the whole accuracy rate is added; otherwise only the gain is added,
		// e.g. stored 70 and new 85 adds 15, and nothing is added if the new rate is not higher.
		if (TextUtils.isEmpty(activity.reciteInfo.getReciteScore())) {
			activity.app.user.setTrophyNumber(activity.app.user.getTrophyNumber() + activity.accuracyRate);
		} else {
			if (activity.accuracyRate > Integer.parseInt(activity.reciteInfo.getReciteScore())) {
				activity.app.user.setTrophyNumber(activity.app.user.getTrophyNumber() + (activity.accuracyRate - Integer.parseInt(activity.reciteInfo.getReciteScore())));
			}
		}
		activity.handler.sendEmptyMessage(1);
	}
	
}
