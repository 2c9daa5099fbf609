/*
 * Once the submit request answers, adds the submitted accuracyRate to the user's trophy count,
 * whatever the response holds. It then posts message 4 so that ResultHandler opens the finish
 * screen on the main thread. For example, 120 trophies and a score of 80 give 200.
 */
package org.renlabex.wenba.modules.interesting.breakthrough.ui;

import org.seldenor.framework.cookie.RequestThread;
import org.seldenor.framework.cookie.ResponseListener;
import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;

final class TrophyResponseListener implements ResponseListener {
    final BreakthroughContentActivity activity;

    TrophyResponseListener(BreakthroughContentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(Response response, ApiRequest originalRequest, RequestThread requestThread) {
        activity.app.user.setTrophyNumber(activity.app.user.getTrophyNumber() + activity.accuracyRate);
        activity.handler.sendEmptyMessage(4);
    }
}
