/*
 * Response listener that ignores every reply. It serves as the callback for the location update
 * sent by LocationReportListener, whose result nothing reads.
 */
package org.renlabex.wenba.service;

import org.seldenor.framework.cookie.RequestThread;
import org.seldenor.framework.cookie.ResponseListener;
import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;

final class EmptyResponseListener implements ResponseListener {
    final AlarmManagerBroadcastReceiver broadcastReceiver;

    EmptyResponseListener(AlarmManagerBroadcastReceiver broadcastReceiver) {
        this.broadcastReceiver = broadcastReceiver;
    }

    @Override
    public final void onResponse(Response response, ApiRequest request, RequestThread thread) {
    }
}
