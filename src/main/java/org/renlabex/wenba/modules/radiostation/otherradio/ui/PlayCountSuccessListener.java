/*
 * Success callback for the play-count request. It increments the play number of the radioList
 * entry at the stored position and then sends message 1.
 */
package org.renlabex.wenba.modules.radiostation.otherradio.ui;

import org.seldenor.framework.cookie.RequestThread;
import org.seldenor.framework.cookie.ResponseListener;
import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;
import org.renlabex.wenba.entitys.OtherRadioInfo;

final class PlayCountSuccessListener implements ResponseListener {
	final OtherRadioDetailActivity activity;
	private final int position;

	PlayCountSuccessListener(OtherRadioDetailActivity activity, int position) {
		this.activity = activity;
		this.position = position;
	}

	@Override
	public final void onResponse(Response response, ApiRequest request, RequestThread requestQueue) {

		// Precondition: position must still be a valid index into radioList when the response
		// arrives. A cleared list makes get throw.
		OtherRadioInfo info = activity.radioList.get(position);
		info.setPlayNumber(info.getPlayNumber() + 1);
		activity.handler.sendEmptyMessage(1);
	}
}
