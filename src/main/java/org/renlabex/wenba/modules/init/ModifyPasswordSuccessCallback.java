/*
 * On a successful password change, saves the new password to preferences, posts a confirmation
 * toast through the activity's handler and finishes the screen; the response itself isn't read.
 */
package org.renlabex.wenba.modules.init;

import org.seldenor.framework.cookie.RequestThread;
import org.seldenor.framework.cookie.ResponseListener;
import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;
import org.seldenor.framework.utils.PreferenceUtils;

final class ModifyPasswordSuccessCallback implements ResponseListener {

    final ModifyPasswordActivity activity;
    /**
     * Held from construction, so later edits to the input fields don't change what gets saved.
     */
    private final String newPassword;

    ModifyPasswordSuccessCallback(final ModifyPasswordActivity activity, final String newPassword) {
        this.activity = activity;
        this.newPassword = newPassword;
    }

    @Override
    public final void onResponse(Response response, ApiRequest request, RequestThread thread) {
        PreferenceUtils.getInstance(activity.context).putString("password", newPassword);
        // The toast goes through the handler message, so it is queued before finish() closes the
        // screen.
        activity.handler.sendMessage(activity.handler.obtainMessage(0, "密码修改成功"));
        activity.finish();
    }

}
