/*
 * When an answer submission succeeds, this queues a toast announcing 80 points and adds 80 to the
 * user's trophy count. It then queues message 1 so the handler shows the submitted answers.
 */
package org.renlabex.wenba.modules.interaction.readinfo.ui;

import org.seldenor.framework.cookie.RequestThread;
import org.seldenor.framework.cookie.ResponseListener;
import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;

final class SubmitResponseListener implements ResponseListener {
    final ReadInfoDetailActivity activity;


    SubmitResponseListener(ReadInfoDetailActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onResponse(Response response, ApiRequest apiRequest, RequestThread thread) {
        activity.handler.sendMessage(activity.handler.obtainMessage(0, "提交成功，获得80分！"));
        // Both the toast text and this increment use 80, so changing one without the other makes
        // them disagree.
        activity.app.user.setTrophyNumber(activity.app.user.getTrophyNumber() + 80);
        activity.handler.sendEmptyMessage(1);
    }

}
