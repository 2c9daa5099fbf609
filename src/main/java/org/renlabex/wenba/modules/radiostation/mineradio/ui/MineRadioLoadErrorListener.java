/*
 * Handles failures of the radio list request. For error type 100005 it shows a toast whose text
 * depends on whether this was a first load or a load-more. Any other error sends message 0 with
 * the server's error description.
 */
package org.renlabex.wenba.modules.radiostation.mineradio.ui;

import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.ResponseError;
import org.seldenor.framework.cookie.ErrorListener;
import org.seldenor.framework.cookie.RequestThread;
import org.renlabex.wenba.modules.base.toast.ToastHelper;

final
class MineRadioLoadErrorListener implements ErrorListener {
    final MineRadioDetailActivity activity;
    /**
     * Fixed at construction, so each request's error is reported by the mode it was made in.
     */
    private final boolean loadMore;

    MineRadioLoadErrorListener(MineRadioDetailActivity activity_, boolean z) {
        this.activity = activity_;
        this.loadMore = z;
    }

    @Override
    public void onError(ResponseError responseError, ApiRequest request, RequestThread thread) {
        // A null error is ignored, and neither the list nor the handler is touched.
        if (responseError == null)
            return;

        switch (responseError.getErrorType()) {
            case 100005:
                if (!this.loadMore) {
                    ToastHelper.getHandlerToastUI(this.activity.context,
                            "没有找到相关信息");
                    // Message 1 makes the list redraw after a first load found nothing.
                    // MineRadioMessageHandlerCallback answers 1 with notifyDataSetChanged.
                    this.activity.uiHandler
                            .sendEmptyMessage(1);
                } else {
                    ToastHelper.getHandlerToastUI(this.activity.context,
                            "没有更多信息");
                }
                return;
            default:
                // MineRadioMessageHandlerCallback shows code 0 as a toast of msg.obj.toString(),
                // which here is the error description.
                this.activity.uiHandler
                        .sendMessage(this.activity.uiHandler
                                .obtainMessage(0,
                                        responseError.getErrorDesc()));
                return;
        }
    }

}
