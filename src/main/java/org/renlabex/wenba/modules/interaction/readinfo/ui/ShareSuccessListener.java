/*
 * When a share request succeeds, posts message 0 with a success text to the activity's handler.
 * The toast is therefore raised by ReadInfoDetailHandler, not directly inside the request
 * callback.
 */
package org.renlabex.wenba.modules.interaction.readinfo.ui;

import org.seldenor.framework.cookie.RequestThread;
import org.seldenor.framework.cookie.ResponseListener;
import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;

final class ShareSuccessListener implements ResponseListener {
    final ReadInfoDetailActivity activity;


    ShareSuccessListener(ReadInfoDetailActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onResponse(Response response, ApiRequest apiRequest, RequestThread thread) {
        activity.handler.sendMessage(activity.handler.obtainMessage(0, "分享成功！"));
    }

}
