/*
 * Shows a toast only when a failed request reports error type 100005, using the detail activity's
 * context; a null error or any other type is dropped without feedback.
 */
package org.renlabex.wenba.modules.interaction.readinfo.ui;

import org.seldenor.framework.cookie.ErrorListener;
import org.seldenor.framework.cookie.RequestThread;
import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.ResponseError;
import org.renlabex.wenba.modules.base.toast.ToastHelper;

final class GroupNotJoinedErrorListener implements ErrorListener {
    final ReadInfoDetailActivity activity;


    GroupNotJoinedErrorListener(ReadInfoDetailActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onError(ResponseError error, ApiRequest apiRequest, RequestThread thread) {
        // The null check comes first because getErrorType is called on the error itself.
        if (error != null) {
            if (error.getErrorType() == 100005) {
                ToastHelper.getHandlerToastUI(activity.context, "您还没有学习小组！");
            }
        }
    }

}
