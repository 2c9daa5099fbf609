/*
 * Receives the response to a single-detail request and passes the loaded TextBookRadioDetail to
 * the activity's handler as message 4. The detail handler turns that message into the buffering
 * dialog and the player dialog. A response whose result is null sends nothing.
 */
package org.renlabex.wenba.modules.radiostation.textbookradio.ui;

import android.os.Message;

import org.seldenor.framework.cookie.RequestThread;
import org.seldenor.framework.cookie.ResponseListener;
import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;
import org.renlabex.wenba.entitys.TextBookRadioDetail;
import org.renlabex.wenba.protocol.response.ObjectResponse;

final class DetailResponseListener implements ResponseListener {

	final TextBookRadioDetailActivity activity;

	DetailResponseListener(TextBookRadioDetailActivity textBookRadioDetailActivity) {
		activity = textBookRadioDetailActivity;
	}

	public final void onResponse(Response response, ApiRequest apiRequest,
			RequestThread requestThread) {
		// The cast assumes the request returns an ObjectResponse; any other Response type throws
		// ClassCastException here.
		ObjectResponse objectResponse = (ObjectResponse) response;
		if (objectResponse.result != null) {
			Message message = activity.handler.obtainMessage(4);
			message.obj = (TextBookRadioDetail) objectResponse.result;
			activity.handler.sendMessage(message);
		}
	}
}
