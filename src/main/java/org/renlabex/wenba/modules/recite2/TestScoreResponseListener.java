/*
 * Once the test score response arrives, credits the user's trophies with any improvement, then
 * sends message 1 to open the finish screen.
 */
package org.renlabex.wenba.modules.recite2;

import android.text.TextUtils;

import org.seldenor.framework.cookie.ResponseListener;
import org.seldenor.framework.cookie.RequestThread;
import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;

final class TestScoreResponseListener implements ResponseListener {
    final RbjjTestActivity activity;

    TestScoreResponseListener(RbjjTestActivity activity) {
        this.activity = activity;
    }

    public final void onResponse(Response response, ApiRequest arg1, RequestThread arg2) {
        // With no earlier test score, the whole accuracyRate is added. Otherwise only a higher
        // score adds the gain; for example, an earlier "60" and a new 85 add 25, while a new 50
        // adds nothing.
        if (TextUtils.isEmpty(this.activity.knowledge.getTestScore())) {
            this.activity.app.user.setTrophyNumber(this.activity.app.user.getTrophyNumber()
                    + this.activity.accuracyRate);
        } else if (this.activity.accuracyRate > Integer.parseInt(this.activity.knowledge
                .getTestScore())) {
            this.activity.app.user.setTrophyNumber(this.activity.app.user.getTrophyNumber()
                    + (this.activity.accuracyRate - Integer.parseInt(this.activity.knowledge
                            .getTestScore())));
        }
        this.activity.handler.sendEmptyMessage(1);
    }
}
