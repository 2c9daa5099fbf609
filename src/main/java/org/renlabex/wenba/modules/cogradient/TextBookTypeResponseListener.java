/*
 * Stores the classification list from a response in ChangeTextBookActivity and signals the
 * handler. It sends message 1 when the list has entries, and message 0 with a failure prompt when
 * the list is null or empty.
 */
package org.renlabex.wenba.modules.cogradient;

import org.seldenor.framework.cookie.RequestThread;
import org.seldenor.framework.cookie.ResponseListener;
import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;
import org.renlabex.wenba.protocol.response.ListResponse;

final class TextBookTypeResponseListener implements ResponseListener {
    final ChangeTextBookActivity activity;

    TextBookTypeResponseListener(ChangeTextBookActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(Response response, ApiRequest request,
                                 RequestThread requestThread) {
        // classifications is replaced even on failure, so an empty result also clears the previous
        // list.
        activity.classifications = ((ListResponse) response).items;
        if (activity.classifications != null && activity.classifications.size() > 0) {
            activity.handler.sendEmptyMessage(1);
        } else {
            activity.handler.sendMessage(activity.handler.obtainMessage(0, "获取课本类型信息失败!"));
        }
    }
}
