/*
 * On a successful delete reply, shows a confirmation toast. It then posts a RemoveReciteItemTask
 * that removes the stored position from TextBookReciteFragment's reciteInfos.
 */
package org.renlabex.wenba.modules.recite;

import org.seldenor.framework.cookie.RequestThread;
import org.seldenor.framework.cookie.ResponseListener;
import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;
import org.renlabex.wenba.modules.base.thread.MainThreadPoster;
import org.renlabex.wenba.modules.base.toast.ToastHelper;

final class DeleteResponseListener implements ResponseListener {
    final TextBookReciteFragment fragment;
    private final int position;

    DeleteResponseListener(TextBookReciteFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void onResponse(Response response, ApiRequest request, RequestThread thread) {
        ToastHelper.getHandlerToastUI(this.fragment.context, "删除成功");

        // The removal runs as a Runnable handed to MainThreadPoster rather than inside this
        // callback, so the list and adapter changes happen together in one task.
        MainThreadPoster.getHandlerPostUI(new RemoveReciteItemTask(this, this.position));
    }
}
