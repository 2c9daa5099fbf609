/*
 * Turns a failed list request into handler messages and ignores a null error. Otherwise it
 * replaces infos with an empty list, then sends a reload or refresh-complete message followed by a
 * toast message.
 */
package org.renlabex.wenba.modules.recite2;

import java.util.ArrayList;

import org.seldenor.framework.cookie.ErrorListener;
import org.seldenor.framework.cookie.RequestThread;
import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.ResponseError;

final class RbjjContentErrorListener implements ErrorListener {
    final RbjjContentActivity activity;

    RbjjContentErrorListener(RbjjContentActivity activity) {
        this.activity = activity;
    }

    public final void onError(ResponseError error, ApiRequest arg1, RequestThread arg2) {
        if (error != null) {
            this.activity.infos = new ArrayList();
            // 100005: the server has no further data
            if (error.getErrorType() == 100005) {
                // Message 1 copies reciteList into the new empty infos and rebuilds the adapter,
                // so the list still shows what was loaded before.
                this.activity.handler.sendEmptyMessage(1);
                this.activity.handler.sendMessage(this.activity.handler.obtainMessage(0, "暂无更多数据"));
                return;
            }
            // Any other error code ends the pull-to-refresh indicator and toasts the server's
            // error description.
            this.activity.handler.sendEmptyMessage(2);
            this.activity.handler.sendMessage(this.activity.handler.obtainMessage(0,
                    error.getErrorDesc()));
        }
    }
}
