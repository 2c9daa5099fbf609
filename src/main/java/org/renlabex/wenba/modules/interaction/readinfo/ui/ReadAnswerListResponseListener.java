/*
 * Replaces the activity's groups list with the items of a list response. It then posts message 2,
 * which ReadInfoDetailHandler turns into the group selection sheet.
 */
package org.renlabex.wenba.modules.interaction.readinfo.ui;

import java.util.List;

import org.seldenor.framework.cookie.RequestThread;
import org.seldenor.framework.cookie.ResponseListener;
import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;
import org.renlabex.wenba.protocol.response.ListResponse;

final class ReadAnswerListResponseListener implements ResponseListener {
    final ReadInfoDetailActivity activity;


    ReadAnswerListResponseListener(ReadInfoDetailActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onResponse(Response response, ApiRequest apiRequest, RequestThread thread) {
        // The response is cast to ListResponse, so any other response type throws here.
        List result = ((ListResponse) response).items;
        // The list is cleared before addAll, so a repeated response replaces the groups instead of
        // appending duplicates.
        activity.groups.clear();
        activity.groups.addAll(result);

        activity.handler.sendEmptyMessage(2);
    }

}
