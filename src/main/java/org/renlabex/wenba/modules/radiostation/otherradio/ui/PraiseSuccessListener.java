/*
 * Success callback for the praise request. It sends the text "like succeeded!" as message 0,
 * increments the like count of the radioList entry at the stored position and sends message 1.
 */
package org.renlabex.wenba.modules.radiostation.otherradio.ui;

import org.seldenor.framework.cookie.RequestThread;
import org.seldenor.framework.cookie.ResponseListener;
import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;
import org.renlabex.wenba.entitys.OtherRadioInfo;

final class PraiseSuccessListener implements ResponseListener {
	final OtherRadioDetailActivity activity;
	private final int position;

	PraiseSuccessListener(OtherRadioDetailActivity activity, int position) {
		this.activity = activity;
		this.position = position;
	}

	@Override
	public final void onResponse(Response response, ApiRequest request, RequestThread requestQueue) {

		// Both messages go to the same handler, so the success text is handled before message 1.
		activity.handler.sendMessage(activity.handler.obtainMessage(0, "点赞成功！"));
		// Precondition: position must still index radioList when the response arrives.
		OtherRadioInfo info = activity.radioList.get(position);
		info.setZanNumber(info.getZanNumber() + 1);
		activity.handler.sendEmptyMessage(1);
	}
}
