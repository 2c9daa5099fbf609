/*
 * Response listener that discards every reply; ReadCardItemClickListener uses it for the save
 * request sent on each tap, so nothing follows that request's success.
 */
package org.renlabex.wenba.modules.accumulation.view;

import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;
import org.seldenor.framework.cookie.RequestThread;
import org.seldenor.framework.cookie.ResponseListener;

final class ReadCardEmptyResponseCallback implements ResponseListener {
    final ReadCardView card;

    ReadCardEmptyResponseCallback(ReadCardView card) {
        this.card = card;
    }

    @Override
    public void onResponse(Response response, ApiRequest request, RequestThread thread) {

    }

}
