package org.renlabex.wenba.modules.card;

import org.seldenor.framework.cookie.RequestThread;
import org.seldenor.framework.cookie.ResponseListener;
import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;

/**
 * 卡片提交成功
 */
final class ReadCardLabelCallback implements ResponseListener {
	final AddCardLabelActivity activity;

	ReadCardLabelCallback(AddCardLabelActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(Response response, ApiRequest request, RequestThread thread) {
		activity.handler.sendEmptyMessage(1);
	}
}
