/*
 * After a recitation result is submitted, this credits trophies to the in-memory user from
 * accuracy and then sends handler message 0.
 */
package org.renlabex.wenba.modules.cogradient;

import android.text.TextUtils;

import org.seldenor.framework.cookie.RequestThread;
import org.seldenor.framework.cookie.ResponseListener;
import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;

final class TrophyUpdateResponseListener implements ResponseListener {
    final TextBookIatActivity activity;

    TrophyUpdateResponseListener(TextBookIatActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(Response response, ApiRequest request,
                                 RequestThread requestThread) {
        // With no earlier recite score, the full accuracy is credited. Otherwise only a gain
        // counts: an earlier 70 and an accuracy of 90 add 20, while an accuracy of 65 adds
        // nothing.
        if (TextUtils.isEmpty(activity.knowledge.getReciteScore())) {
            activity.app.user.setTrophyNumber(activity.app.user
                    .getTrophyNumber() + activity.accuracy);
        } else {
            // The stored recite score must parse as an integer, or parseInt throws
            // NumberFormatException.
            if (activity.accuracy > Integer.parseInt(activity.knowledge
                    .getReciteScore())) {
                activity.app.user.setTrophyNumber(activity.app.user
                        .getTrophyNumber()
                        + (activity.accuracy - Integer
                        .parseInt(activity.knowledge
                                .getReciteScore())));
            }
        }
        activity.handler.sendEmptyMessage(0);
    }
}
