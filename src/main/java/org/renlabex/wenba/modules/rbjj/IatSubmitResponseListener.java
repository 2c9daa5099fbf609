package org.renlabex.wenba.modules.rbjj;

import org.seldenor.framework.cookie.RequestThread;
import org.seldenor.framework.cookie.ResponseListener;
import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;

/**
 * 背诵记录提交成功后发送消息0打开成绩页
 */
final class IatSubmitResponseListener implements ResponseListener {
	final IatActivity activity;

	IatSubmitResponseListener(IatActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(Response response, ApiRequest request, RequestThread thread) {
		activity.handler.sendEmptyMessage(0);
	}
}
