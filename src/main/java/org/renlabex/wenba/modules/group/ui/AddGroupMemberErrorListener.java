/*
 * Handles failed requests for AddGroupMemberActivity's member list, and only error type 100005 is
 * acted on; a null error or any other type is ignored. Without refresh it toasts "nothing found"
 * and empties members; with refresh it only toasts "no more information".
 */
package org.renlabex.wenba.modules.group.ui;

import org.seldenor.framework.cookie.ErrorListener;
import org.seldenor.framework.cookie.RequestThread;
import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.ResponseError;
import org.renlabex.wenba.modules.base.thread.ClearListRunnable;
import org.renlabex.wenba.modules.base.toast.ToastHelper;

final class AddGroupMemberErrorListener implements ErrorListener {
    final AddGroupMemberActivity activity;
    private final boolean refresh;
    AddGroupMemberErrorListener(AddGroupMemberActivity activity, boolean refresh) {
        this.activity = activity;
        this.refresh = refresh;
    }


    @Override
    public final void onError(ResponseError error, ApiRequest request, RequestThread thread) {
        if (error != null && error.getErrorType() == 100005) {
            if (!refresh) {
                ToastHelper.getHandlerToastUI(activity.context, "没有找到相关信息");
                // The clear is posted before message 1 is queued, so the handler empties the list
                // before it handles that message.
                activity.handler.post(new ClearListRunnable(activity.members));
                activity.handler.sendEmptyMessage(1);
            } else {
                ToastHelper.getHandlerToastUI(activity.context, "没有更多信息");
            }
        }
    }
}
