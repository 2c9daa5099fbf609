/*
 * Runs after the week-test submit request succeeds. It adds the test's accuracy rate to the user's
 * trophy count, then sends message 1 so WeekTestActivityHandler opens the result page. The
 * response content is not read.
 */
package org.renlabex.wenba.modules.chineseinteresting.weektest;

import org.seldenor.framework.cookie.RequestThread;
import org.seldenor.framework.cookie.ResponseListener;
import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;

final class WeekTestResponseListener implements ResponseListener {
    final WeekTestActivity activity;

    WeekTestResponseListener(WeekTestActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(Response response, ApiRequest apiRequest, RequestThread requestThread) {
        activity.app.user.setTrophyNumber(activity.app.user.getTrophyNumber() + activity.accuracyRate);
        activity.handler.sendEmptyMessage(1);//提交后转页面
    }
}
