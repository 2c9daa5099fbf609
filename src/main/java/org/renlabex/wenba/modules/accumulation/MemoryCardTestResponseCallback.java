/*
 * After the test score is uploaded, adds any improvement over the card's earlier test score to the
 * user's trophies and tells the handler to open the finish screen.
 */
package org.renlabex.wenba.modules.accumulation;

import android.text.TextUtils;

import org.seldenor.framework.cookie.RequestThread;
import org.seldenor.framework.cookie.ResponseListener;
import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;

final class MemoryCardTestResponseCallback implements ResponseListener {
	final MemoryCardTestActivity activity;

	MemoryCardTestResponseCallback(MemoryCardTestActivity activity) {
		super();
		this.activity = activity;
	}

	public final void onResponse(Response response, ApiRequest request, RequestThread thread) {
		// With no earlier test score, the full score is added.
		if(TextUtils.isEmpty(this.activity.memoryCardInfo.getTestScore())) {
			this.activity.application.user.setTrophyNumber(this.activity.application.user.getTrophyNumber() + this.activity.score);
		}
		else if(this.activity.score > Integer.parseInt(this.activity.memoryCardInfo.getTestScore())) {
			// Only the gain is added: an old 70 and a new 90 add 20.
			this.activity.application.user.setTrophyNumber(this.activity.application.user.getTrophyNumber() + this.activity.score - Integer.parseInt(this.activity.memoryCardInfo.getTestScore()));
		}

		// Message 1 opens the finish screen whatever the trophy outcome.
		this.activity.handler.sendEmptyMessage(1);
	}
}
