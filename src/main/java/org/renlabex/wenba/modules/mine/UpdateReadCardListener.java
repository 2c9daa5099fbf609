package org.renlabex.wenba.modules.mine;

import org.seldenor.framework.cookie.RequestThread;
import org.seldenor.framework.cookie.ResponseListener;
import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;
import org.renlabex.wenba.modules.base.thread.MainThreadPoster;

/**
 * 修改成功后在主线程里把卡片带回上一界面
 */
final class UpdateReadCardListener implements ResponseListener {
	final UpdCardLabelActivity activity;

	UpdateReadCardListener(UpdCardLabelActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(Response response, ApiRequest request, RequestThread thread) {
		MainThreadPoster.getHandlerPostUI(new Runnable() {
			@Override
			public void run() {
				UpdCardLabelActivity.finishWithResult(activity);
			}
		});
	}
}
