/*
 * On a score reply, raises the user's trophy count and posts message 1 to open the finish screen.
 */
package org.renlabex.wenba.modules.recite.textbook.ui;

import android.text.TextUtils;

import org.seldenor.framework.cookie.RequestThread;
import org.seldenor.framework.cookie.ResponseListener;
import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;

final class TextBookResponseListener implements ResponseListener {
	final TextBookIatActivity activity;

	TextBookResponseListener(TextBookIatActivity activity) {
		this.activity = activity;
	}

	public final void onResponse(Response response,
			ApiRequest request, RequestThread thread) {
		// With no earlier score the full rate is added. Otherwise only an improvement counts: an
		// earlier "60" with rate 75 adds 15, and rate 50 adds nothing. A non-empty stored score
		// must parse as an integer.
		if (TextUtils.isEmpty(activity.knowledge.getReciteScore())) {
			activity.app.user.setTrophyNumber(activity.app.user
					.getTrophyNumber() + activity.accuracyRate);
		} else {
			if (activity.accuracyRate > Integer.parseInt(activity.knowledge
					.getReciteScore())) {
				activity.app.user.setTrophyNumber(activity.app.user
						.getTrophyNumber()
						+ (activity.accuracyRate - Integer.parseInt(activity.knowledge
								.getReciteScore())));
			}
		}
		activity.handler.sendEmptyMessage(1);
	}
}
