/*
 * Handles a failed classification request for ChineseCharactersFragment. For error type 100005, a
 * fresh load empties the list and notifies the adapter, while a load-more only toasts that nothing
 * more exists. Any other non-null error is shown as its description, and a null error does
 * nothing.
 */
package org.renlabex.wenba.modules.knowledge;

import org.seldenor.framework.cookie.ErrorListener;
import org.seldenor.framework.cookie.RequestThread;
import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.ResponseError;
import org.renlabex.wenba.modules.base.thread.ClearListRunnable;
import org.renlabex.wenba.modules.base.toast.ToastHelper;

final class ChineseLoadErrorListener2 implements ErrorListener {
    final ChineseCharactersFragment owner;
    private final boolean loadMore;

    ChineseLoadErrorListener2(
                                     ChineseCharactersFragment charactersFragment, boolean loadMore2) {
        owner = charactersFragment;
        loadMore = loadMore2;
    }

    public final void onError(ResponseError error, ApiRequest apiRequest, RequestThread thread) {
        if (error != null) {
            if (error.getErrorType() == 100005) {
                if (!loadMore) {
                    // Posting the clear before sending message 1 on the same handler keeps the
                    // order: the list is emptied first, then the adapter redraws it as empty.
                    owner.handler.post(new ClearListRunnable(owner.classifications));
                    ToastHelper.getHandlerToastUI(owner.context, "没有找到任何信息");
                    owner.handler.sendEmptyMessage(1);
                    return;
                }
                ToastHelper.getHandlerToastUI(owner.context, "没有更多信息");
                return;
            }
            // Non-100005 errors leave the list and pageOffset unchanged and only show the server's
            // error description.
            ToastHelper.getHandlerToastUI(owner.context, error.getErrorDesc());
        }
    }
}
