/*
 * On a failed read-card request, posts message 3 with a no-more-results text to uiHandler only
 * when the error type is 100005 and resultCount is above zero; every other error, null included,
 * is ignored.
 */
package org.renlabex.wenba.modules.accumulation.view;

import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.ResponseError;
import org.seldenor.framework.cookie.ErrorListener;
import org.seldenor.framework.cookie.RequestThread;

final class ReadCardErrorCallback implements ErrorListener {
    final ReadCardView card;

    ReadCardErrorCallback(ReadCardView card) {
        this.card = card;
    }

    @Override
    public void onError(ResponseError error, ApiRequest request, RequestThread thread) {
        if (error != null && error.getErrorType() == 100005 && this.card.resultCount > 0) {
            this.card.uiHandler.sendMessage(this.card.uiHandler.obtainMessage(3, "没有更多查询结果！"));
            return;
        }
    }
}
