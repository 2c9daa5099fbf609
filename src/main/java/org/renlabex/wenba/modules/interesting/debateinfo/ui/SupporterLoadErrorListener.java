/*
 * Reports failed debate-list loads to MineDebateSupporterActivity; a null error is ignored.
 */
package org.renlabex.wenba.modules.interesting.debateinfo.ui;

import org.seldenor.framework.cookie.ErrorListener;
import org.seldenor.framework.cookie.RequestThread;
import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.ResponseError;
import org.renlabex.wenba.modules.base.toast.ToastHelper;

/**
 * 加载失败时的错误处理
 * 
 */
final class SupporterLoadErrorListener implements ErrorListener {

	final MineDebateSupporterActivity activity;

	private final boolean refresh;

	SupporterLoadErrorListener(MineDebateSupporterActivity activity, boolean refresh) {
		this.activity = activity;
		this.refresh = refresh;
	}

	@Override
	public final void onError(ResponseError error, ApiRequest request, RequestThread requestThread) {
		if (error != null) {
			// Error type 100005 gets a toast that depends on refresh: a first load shows one
			// message and also posts message 1, while a later page only shows the other message.
			// Any other type sends its description through message 0 to be shown as a toast.
			if (error.getErrorType() == 100005) {
				if (!refresh) {// 第一次加载无数据
					ToastHelper.getHandlerToastUI(activity.context, "没有找到相关信息");
					activity.handler.sendEmptyMessage(1);
				} else {// 没有更多数据
					ToastHelper.getHandlerToastUI(activity.context, "没有更多信息");
				}
			} else {
				activity.handler.sendMessage(activity.handler.obtainMessage(0, error.getErrorDesc()));
			}
		}
	}
}
