/*
 * Stores the loaded PK content in the answering activity, then sends message code 1.
 * PkRandomContentHandler handles that code by showing the text and starting the countdown.
 */
package org.renlabex.wenba.modules.interesting.pk.ui;

import org.seldenor.framework.cookie.RequestThread;
import org.seldenor.framework.cookie.ResponseListener;
import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;
import org.renlabex.wenba.entitys.PkInfo;
import org.renlabex.wenba.protocol.response.ObjectResponse;

final class PkInfoResponseListener implements ResponseListener {
	final PkRandomContentActivity activity;

	PkInfoResponseListener(PkRandomContentActivity activity) {
		this.activity = activity;
	}

	public final void onResponse(Response response, ApiRequest request, RequestThread thread) {
		ObjectResponse result = (ObjectResponse) response;
		// pkInfo is set before the message is sent, because handling code 1 reads it straight
		// away.
		activity.pkInfo = (PkInfo) result.result;
		activity.handler.sendEmptyMessage(1);
	}
}
