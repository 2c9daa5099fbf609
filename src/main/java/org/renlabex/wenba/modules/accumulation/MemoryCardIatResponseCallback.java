/*
 * After the recitation score is uploaded, adds the improvement over the card's previous recite
 * score to the user's trophy count, then signals the handler.
 */
package org.renlabex.wenba.modules.accumulation;

import android.text.TextUtils;

import org.seldenor.framework.cookie.RequestThread;
import org.seldenor.framework.cookie.ResponseListener;
import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;

final class MemoryCardIatResponseCallback implements ResponseListener {
    final MemoryCardIatActivity activity;

    MemoryCardIatResponseCallback(MemoryCardIatActivity activity) {
        super();
        this.activity = activity;
    }

    public final void onResponse(Response response, ApiRequest request, RequestThread thread) {
        // With no earlier score, the whole accuracy rate is added.
        if(TextUtils.isEmpty(this.activity.memoryCardInfo.getReciteScore())) {
            this.activity.application2.user.setTrophyNumber(this.activity.application2.user.getTrophyNumber() + this.activity.accuracyRate);
        }
        else if(this.activity.accuracyRate > Integer.parseInt(this.activity.memoryCardInfo.getReciteScore())) {
            // Only the gain is added: old score 60 and new rate 80 add 20 trophies.
            this.activity.application2.user.setTrophyNumber(this.activity.application2.user.getTrophyNumber() + this.activity.accuracyRate - Integer.parseInt(this.activity.memoryCardInfo.getReciteScore()));
        }

        // Message 0 makes the handler open the finish screen, whether or not trophies changed; the
        // response is not read.
        this.activity.handler.sendEmptyMessage(0);
    }
}
