/*
 * Handles a failed list request for ChineseCultureActivity; only error type 100005 is acted on,
 * and any other error, or a null one, is ignored. On a full reload it shows a toast, posts a
 * ClearListRunnable for the cultures list and redraws the list; when loading more it only tells
 * the user there is nothing more.
 */
package org.renlabex.wenba.modules.knowledge.chineseculture.ui;

import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.ResponseError;
import org.seldenor.framework.cookie.ErrorListener;
import org.seldenor.framework.cookie.RequestThread;
import org.renlabex.wenba.modules.base.thread.ClearListRunnable;
import org.renlabex.wenba.modules.base.toast.ToastHelper;

final class ListErrorListener implements ErrorListener {
	final ChineseCultureActivity activity;
	private final boolean refresh;

	ListErrorListener(ChineseCultureActivity activity, boolean refresh) {
		this.activity = activity;
		this.refresh = refresh;
	}

	public final void onError(ResponseError error, ApiRequest request, RequestThread requestThread) {
		// 100005：没有数据
		if (error != null && error.getErrorType() == 100005) {
			if (!refresh) {
				ToastHelper.getHandlerToastUI(activity.context, "没有找到相关信息");
				// The runnable is posted before message 1 on the same handler, so it runs on the
				// main thread before the adapter redraws.
				activity.handler.post(new ClearListRunnable(activity.cultures));
				activity.handler.sendEmptyMessage(1);
			} else {
				ToastHelper.getHandlerToastUI(activity.context, "没有更多信息");
			}
		}
	}
}
