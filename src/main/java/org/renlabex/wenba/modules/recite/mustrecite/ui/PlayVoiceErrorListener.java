/*
 * Handles failed voice-list requests, telling an empty result apart from other errors and a
 * refresh apart from a load-more.
 */
package org.renlabex.wenba.modules.recite.mustrecite.ui;

import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.ResponseError;
import org.seldenor.framework.cookie.ErrorListener;
import org.seldenor.framework.cookie.RequestThread;
import org.renlabex.wenba.modules.base.toast.ToastHelper;

final class PlayVoiceErrorListener implements ErrorListener {
	private final PlayVoiceActivity activity;
	private final boolean loadMore;

	PlayVoiceErrorListener(PlayVoiceActivity activity, boolean loadMore) {
		this.activity = activity;
		this.loadMore = loadMore;
	}

	@Override
	public void onError(ResponseError error, ApiRequest request,
			RequestThread thread) {
		if (error != null) {
			// 服务端没有返回数据
			if (error.getErrorType() == 100005) {
				if (!loadMore) {
					ToastHelper.getHandlerToastUI(activity.context, "还没人朗读，赶紧上传你的朗读吧！");
					activity.handler.sendEmptyMessage(1);
				} else {
					ToastHelper.getHandlerToastUI(activity.context, "没有更多信息");
				}
			} else {
				// Any other error's description is shown through handler message 0.
				activity.handler.sendMessage(activity.handler.obtainMessage(0, error.getErrorDesc()));
			}
		}
	}
}
