/*
 * After a test score is submitted, this adds trophies to the in-memory user and then sends handler
 * message 1.
 */
package org.renlabex.wenba.modules.cogradient;

import android.text.TextUtils;

import org.seldenor.framework.cookie.RequestThread;
import org.seldenor.framework.cookie.ResponseListener;
import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;

final class TestScoreResponseListener implements ResponseListener {
    final TextBookTestActivity activity;

    TestScoreResponseListener(TextBookTestActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(Response response, ApiRequest request,
                                 RequestThread requestThread) {
        // With no earlier test score, the whole score is added. Otherwise only an improvement
        // counts: an earlier 60 and a score of 85 add 25, while a score of 50 adds nothing.
        if (TextUtils.isEmpty(activity.knowledge.getTestScore())) {
            activity.application.user.setTrophyNumber(activity.application.user
                    .getTrophyNumber() + activity.score);
        } else {
            if (activity.score > Integer
                    .parseInt(activity.knowledge.getTestScore())) {
                activity.application.user.setTrophyNumber(activity.application.user
                        .getTrophyNumber()
                        + (activity.score - Integer.parseInt(activity.knowledge
                        .getTestScore())));
            }
        }

        // Sent only after the trophy count has been updated.
        activity.handler.sendEmptyMessage(1);
    }
}
