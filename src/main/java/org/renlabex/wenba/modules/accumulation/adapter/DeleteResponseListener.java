/*
 * Receives the result of a comment delete request, shows a success toast, and posts
 * DeleteCompleteRunnable with the row position captured at click time.
 */
package org.renlabex.wenba.modules.accumulation.adapter;

import org.seldenor.framework.cookie.RequestThread;
import org.seldenor.framework.cookie.ResponseListener;
import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;
import org.renlabex.wenba.modules.base.thread.MainThreadPoster;
import org.renlabex.wenba.modules.base.toast.ToastHelper;

final class DeleteResponseListener implements ResponseListener {

    private final int position;
    final CommentAdapter adapter;

    DeleteResponseListener(CommentAdapter commentAdapter, int position) {
        this.adapter = commentAdapter;
        this.position = position;
    }

    @Override
    public void onResponse(Response res, ApiRequest request, RequestThread t) {
        // res is not inspected, so every call of onResponse leads to this toast and to the removal
        // posted below.
        ToastHelper.getHandlerToastUI(adapter.context, "删除成功");
        // The list edit and notifyDataSetChanged are posted rather than run inside this callback,
        // because adapter changes belong on the UI thread.
        MainThreadPoster.getHandlerPostUI(new DeleteCompleteRunnable(this, position));

    }


}
