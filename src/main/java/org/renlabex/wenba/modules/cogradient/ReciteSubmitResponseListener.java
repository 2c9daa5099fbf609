package org.renlabex.wenba.modules.cogradient;

import org.seldenor.framework.cookie.RequestThread;
import org.seldenor.framework.cookie.ResponseListener;
import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;

/**
 * 背诵记录提交成功后发消息给 handler，打开成绩页
 */
final class ReciteSubmitResponseListener implements ResponseListener {
	final ReciteIatActivity activity;

	ReciteSubmitResponseListener(ReciteIatActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onResponse(Response response, ApiRequest request, RequestThread thread) {
		activity.handler.sendEmptyMessage(0);
	}
}
